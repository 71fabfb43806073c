package com.android.box.data.game;

import com.android.box.TestSupport;
import com.android.box.bean.game.GameNotifyBean;
import com.android.box.bean.game.NewZoneBriefBean;
import com.android.box.http.datasource.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GameRepertoryTest {

    @Test
    public void zoneReminderIsKeptAndPutsTheGameAmongMine() {
        TestSupport.backend();
        TestSupport.loginAs("13800000002");
        assertTrue(TestSupport.result(GameRepertory.INSTANCE.getMineAppointment(1)).getData().getPage_data().isEmpty());
        NewZoneBriefBean zone = TestSupport.result(GameRepertory.INSTANCE.getAppointmentNewGameZone(2)).getData().get(0);
        assertEquals(4, zone.getCid());
        assertEquals(GameNotifyBean.STATUS_WAIT, zone.getStatus());

        Result<GameNotifyBean> reminded = TestSupport.result(
                GameRepertory.INSTANCE.appointmentGameZoneNotify(zone.getStatus(), zone.getCid(), zone.getId()));
        assertEquals("预约成功，开服时将提醒您", reminded.getMessage());
        assertEquals(GameNotifyBean.STATUS_APPOINTMENT, reminded.getData().getStatus());

        List<NewZoneBriefBean> zones = TestSupport.result(GameRepertory.INSTANCE.getAppointmentNewGameZone(2)).getData();
        assertEquals(GameNotifyBean.STATUS_APPOINTMENT, zones.get(0).getStatus());
        assertEquals(2, TestSupport.result(GameRepertory.INSTANCE.getMineAppointment(1)).getData().getPage_data().get(0).getId());
    }
}
