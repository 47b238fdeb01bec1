package com.evrotra.redpacket;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotra.R;
import com.evrotra.login.bean.UserBean;
import com.evrotra.personalcenter.activity.HongBaoMingXiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wallet's red packet records: what the user received, and what they sent. */
@RunWith(RobolectricTestRunner.class)
public class HongBaoMingXiTest extends RedPacketTest {

    private static int rows(Object fragment) {
        View view = ((Fragment) fragment).getView();
        return ((RecyclerView) view.findViewById(R.id.recyclerview)).getAdapter().getItemCount();
    }

    /** The header's total (the rows have views of the same id). */
    private static String total(HongBaoMingXiActivity screen) {
        return ((TextView) field(screen, "tvJineNumber")).getText().toString();
    }

    @Test
    public void listsThePacketsReceivedAndSent() throws Exception {
        UserBean other = user("13800008061");
        UserBean me = user("13800008062");
        String group = server().setUpGroup(me.getMobile(), other.getMobile()) + "";
        server().setWallet(other.getMobile(), "5", "123456");
        server().setWallet(me.getMobile(), "5", "123456");
        user("13800008061");
        int redId = sendLuckyPacket(group, "0.50", "1");
        user("13800008062");
        grab(redId, group);
        sendToFriend(other, "2");

        HongBaoMingXiActivity screen = open(HongBaoMingXiActivity.class, intent(HongBaoMingXiActivity.class));
        await(() -> "0.50".equals(total(screen)));
        assertEquals("收到的红包总数： 1", text(screen, R.id.tv_hongbaozongshu));
        assertEquals(1, rows(field(screen, "hongBaoMingXiShouFragment")));

        click(screen, R.id.rb2);
        await(() -> "2.00".equals(total(screen)));
        assertEquals("发出红包共计(元)", ((TextView) field(screen, "tvType")).getText().toString());
        assertEquals("发出的红包总数： 1", text(screen, R.id.tv_hongbaozongshu));
        assertEquals(1, rows(field(screen, "hongBaoMingXiFaFragmnet")));
    }
}
