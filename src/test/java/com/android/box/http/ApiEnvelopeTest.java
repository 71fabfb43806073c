/*
 * Checks that NewsRepertory.getTopNews turns two failures into failed Results: an HTTP error
 * status from the backend, and no server at all. In both cases the code is ResultCode.ERROR, each
 * with its own message. After restarting the server, the same call succeeds again.
 */
package com.android.box.http;

import com.android.box.TestSupport;
import com.android.box.data.news.NewsRepertory;
import com.android.box.http.datasource.Result;
import com.android.box.http.datasource.ResultCode;
import com.android.box.stubserver.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The failures no screen test reaches, as the repositories turn them into results (a server error's
 * message and -100 are taken by the login and Mine tests).
 */
@RunWith(RobolectricTestRunner.class)
public class ApiEnvelopeTest {

    @Test
    public void httpErrorAndTransportFailureBecomeFailedResults() {
        // failNextRequest(503) sets up only the next request to fail. Its message is "HTTP "
        // followed by the status code.
        TestSupport.backend().failNextRequest(503);
        Result<?> httpError = TestSupport.result(NewsRepertory.INSTANCE.getTopNews(1, 1));
        assertEquals(ResultCode.ERROR, httpError.getCode());
        assertEquals("HTTP 503", httpError.getMessage());

        // With the server stopped the request fails in transport rather than with a status, and
        // gets the network-failure message instead. The finally block restarts the server even if
        // an assertion fails, so later tests still have a backend.
        BackendServer.stop();
        try {
            Result<?> down = TestSupport.result(NewsRepertory.INSTANCE.getTopNews(1, 1));
            assertEquals(ResultCode.ERROR, down.getCode());
            assertEquals("网络不给力哦，请检查一下网络连接吧~", down.getMessage());
        } finally {
            BackendServer.start();
        }
        // Once the server is back, the same request succeeds.
        assertTrue(TestSupport.result(NewsRepertory.INSTANCE.getTopNews(1, 1)).success());
    }
}
