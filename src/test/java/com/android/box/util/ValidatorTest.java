package com.android.box.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The branches the login, register and forgotten-password tests don't reach, one value each. */
@RunWith(RobolectricTestRunner.class)
public class ValidatorTest {

    @Test
    public void emptyPasswordAndShortConfirmation() {
        assertEquals("请输入6-20位密码", Validator.checkPassword(""));
        assertEquals("请输入6-20位确认密码", Validator.checkAckPassword("123456", "12345"));
    }
}
