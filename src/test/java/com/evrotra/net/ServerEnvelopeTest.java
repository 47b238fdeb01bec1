/*
 * Checks the app's request and response envelope end to end, running real presenters against
 * server(). It covers the encrypted startup configuration and shows how a call's status routes to
 * the success or failure path. Callbacks write into one-element arrays because anonymous classes
 * can only capture effectively final locals. Each test then awaits that slot or a stored
 * preference. The second and third tests call configure(context) before making their request.
 */
package com.evrotra.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppTest;
import com.evrotra.callback.PassWordLoginCallBack;
import com.evrotra.callback.StartPageCallBack;
import com.evrotra.message.bean.AreasEntity;
import com.evrotra.prsenter.PassWordLoginPresenter;
import com.evrotra.prsenter.StartPagePrsenter;
import com.evrotra.startpage.IPBean;
import com.evrotra.utils.Aes.AES;
import com.evrotra.utils.SPUtilsT;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's envelope against the backend stand-in: the startup configuration and a call's ResJson. */
@RunWith(RobolectricTestRunner.class)
public class ServerEnvelopeTest extends AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void startupConfigurationDecryptsToTheServedIPBean() throws Exception {
        String served = server().configUrl();
        String[] got = new String[1];
        StartPagePrsenter presenter = new StartPagePrsenter();
        presenter.attach(new StartPageCallBack() {
            @Override
            public void getHostIPSuccess(String s) {
                got[0] = s;
            }

            @Override
            public void getHostIPFail(String result) {
            }
        }, context);
        presenter.getHostIP();
        // getHostIP answers asynchronously, and got[0] stays null until the success callback runs.
        // The failure callback leaves it null, so a failed fetch ends in await rather than in an
        // assertion.
        await(() -> got[0] != null);

        IPBean bean = JSON.parseObject(AES.getInstance().decrypt(got[0]), IPBean.class);
        String domain = served.substring(0, served.indexOf("/oss.txt"));
        assertEquals(domain, bean.getDomain().get(0));
        assertEquals(domain.replace("http://", "ws://") + "/ws", bean.getWs().get(0));
        assertEquals(server().getDataKey(), bean.getAesdatakey());
    }

    @Test
    public void statusOnePicksSuccessAndTheAreasAreStored() throws Exception {
        configure(context);
        StartPagePrsenter presenter = new StartPagePrsenter();
        // No callback is attached, so the result is seen only through what SPUtilsT stores.
        presenter.attach(null, context);
        presenter.areas();
        // The wait ends when SPUtilsT.getareas reports false, which the next line follows by
        // reading the stored areas JSON.
        await(() -> !SPUtilsT.getareas(context));
        // the stored list is what the server holds: provinces with their cities and districts
        assertTrue(SPUtilsT.getareasJson(context).contains("北京市"));
    }

    @Test
    public void otherStatusPicksFailureWithTheServerMessage() throws Exception {
        configure(context);
        String[] failed = new String[1];
        PassWordLoginPresenter presenter = new PassWordLoginPresenter();
        presenter.attach(new PassWordLoginCallBack() {
            @Override
            public void PassWordLoginSuccess(String cart_id) {
                // Reaching success would mean a non-1 status had been taken as success, so the
                // test fails at once.
                throw new AssertionError("no such account");
            }

            @Override
            public void PassWordLoginFail(String error) {
                failed[0] = error;
            }
        }, context);
        // A TreeMap keeps the keys sorted before MapProcessingUtils turns them into the request's
        // parameters. Mobile 13800000000 has no account on server(), so the call must take the
        // failure path.
        Map<String, String> map = new TreeMap<>();
        map.put("mobile", "13800000000");
        map.put("password", "123456");
        presenter.passworflogin(MapProcessingUtils.getInstance().getMap(map));
        await(() -> failed[0] != null);
        assertEquals("账号或密码错误", failed[0]);
    }
}
