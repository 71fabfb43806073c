/*
 * Contract for a module initializer that BasisApp passes itself to through init.
 */
package com.android.basis;

import android.app.Application;

public interface IModuleApplication {
    void init(BasisApp application);

    Application getApplication();
}
