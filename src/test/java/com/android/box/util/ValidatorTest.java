package com.android.box.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ValidatorTest {
    private static final String TWENTY = "12345678901234567890";

    @Test
    public void mobileIsRequiredAndExactlyElevenCharacters() {
        assertEquals("请输入手机号", Validator.checkMobile(null));
        assertEquals("请输入手机号", Validator.checkMobile(""));
        assertEquals("请输入11位手机号", Validator.checkMobile("1380000000"));
        assertEquals("请输入11位手机号", Validator.checkMobile("138000000012"));
        assertNull(Validator.checkMobile("13800000001"));
    }

    @Test
    public void emailIsRequiredAndNeedsNameDomainAndTwoToEightLetterEnding() {
        assertEquals("请输入邮箱", Validator.checkEmail(""));
        assertEquals("邮箱格式不正确", Validator.checkEmail("player@example"));
        assertEquals("邮箱格式不正确", Validator.checkEmail("player@example.c"));
        assertEquals("邮箱格式不正确", Validator.checkEmail("player@example.abcdefghi"));
        assertEquals("邮箱格式不正确", Validator.checkEmail("play er@example.com"));
        assertNull(Validator.checkEmail("玩家_1.x@mail.example.museum"));
    }

    @Test
    public void passwordAndUsernameAreSixToTwentyCharacters() {
        assertEquals("请输入6-20位密码", Validator.checkPassword(null));
        assertEquals("请输入6-20位密码", Validator.checkPassword("12345"));
        assertEquals("请输入6-20位密码", Validator.checkPassword(TWENTY + "1"));
        assertNull(Validator.checkPassword("123456"));
        assertNull(Validator.checkPassword(TWENTY));
        assertEquals("请输入6-20位用户名", Validator.checkUsername(""));
        assertEquals("请输入6-20位用户名", Validator.checkUsername("abcde"));
        assertNull(Validator.checkUsername("abcdef"));
    }

    @Test
    public void confirmationReportsThePasswordFirstThenItsOwnChecksThenAMismatch() {
        assertEquals("请输入6-20位密码", Validator.checkAckPassword("12345", ""));
        assertEquals("请输入确认密码", Validator.checkAckPassword("123456", null));
        assertEquals("请输入6-20位确认密码", Validator.checkAckPassword("123456", "12345"));
        assertEquals("两次输入的密码不一致", Validator.checkAckPassword("123456", "654321"));
        assertNull(Validator.checkAckPassword("123456", "123456"));
    }
}
