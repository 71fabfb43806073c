/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.melsarix.gamebox;

public class DataBindingTriggerClass {
}
