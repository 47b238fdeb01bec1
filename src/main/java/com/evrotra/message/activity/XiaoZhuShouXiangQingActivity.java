/*
 * Shows one assistant's details for a group (name, group code and token) and lets the user reset
 * the token, copy the code and token to the clipboard, send a delete request, or open a help page.
 * intView reads the group bean and the list-entry bean from the intent extras, requests the
 * details through the presenter and loads the picture with Glide. The presenter's success and
 * failure callbacks then update the text views or show toasts. The details bean from the latest
 * success callback is cached for the copy action, and a successful delete closes the screen.
 */
package com.evrotra.message.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.base.WebViewActivity;
import com.evrotra.callback.XiaoZhuShouXiangQingCallBack;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.message.bean.XiaoZhuShouXiangQingBean;
import com.evrotra.message.bean.YiXiaoZhuShouLieBiaoBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.XiaoZhuShouXiangQingPrsenter;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.Map;
import java.util.TreeMap;

public class XiaoZhuShouXiangQingActivity extends BaseActivity<XiaoZhuShouXiangQingCallBack, XiaoZhuShouXiangQingPrsenter>
        implements XiaoZhuShouXiangQingCallBack {


    /**
     * Package-visible so ButterKnife's generated binding can assign them; they stay null until
     * ButterKnife.bind runs in onCreate.
     */
    ImageView imageFanhui;
    RelativeLayout rltitle;
    ImageView image;
    TextView tvNicheng;
    TextView tvQunhao;
    TextView tvNingpai;
    TextView tvChongzhi;
    TextView tvFuzhiHebaocun;
    TextView tvBaocun;
    TextView tvChongbenqunyichu;
    TextView tvChakangengduo;
    private GroupBean groupBean;
    private YiXiaoZhuShouLieBiaoBean yiXiaoZhuShouLieBiaoBean;
    /**
     * Stays null until aideinfo or aidereset succeeds, and the copy action checks it before use.
     */
    private XiaoZhuShouXiangQingBean xiaoZhuShouXiangQingBean;
    TextView tvTitle;

    @Override
    protected int getResLayout() {
        return R.layout.activity_xiaozhushouxiangqing;
    }

    @Override
    public XiaoZhuShouXiangQingPrsenter initPresenter() {
        return new XiaoZhuShouXiangQingPrsenter();
    }

    @Override
    protected void intView() {
        // Both extras must be present; their values feed the info request here and the reset and
        // delete requests in onViewClicked.
        groupBean = (GroupBean) getIntent().getExtras().get("groupBean");
        yiXiaoZhuShouLieBiaoBean = (YiXiaoZhuShouLieBiaoBean) getIntent().getExtras().get("bean");
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        // group_id comes from the group bean, while id is the list entry's group value; each is
        // turned into a string by appending "".
        map.put("group_id", groupBean.getGroup().getId() + "");
        map.put("id", yiXiaoZhuShouLieBiaoBean.getGroup() + "");
        presenter.aideinfo(MapProcessingUtils.getInstance().getMap(map));

        //设置图片圆角属性
        Glide.with(context).load(yiXiaoZhuShouLieBiaoBean.getImg()).
                apply(RequestOptionsUtils.geyYuanRequestOptions(context, image)).into(image);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void doNext(long number) {

    }

    @Override
    public void aideinfoSuccess(XiaoZhuShouXiangQingBean data) {
        // Cached so the copy button reads the latest code and token; aideresetSuccess replaces it
        // with the reset values.
        xiaoZhuShouXiangQingBean = data;
        tvQunhao.setText(data.getGroup_code());
        tvNingpai.setText(data.getToken());
        tvNicheng.setText(data.getName());
    }

    @Override
    public void aideinfoFali(String msg) {
        showToast(msg);
    }

    @Override
    public void aideresetSuccess(XiaoZhuShouXiangQingBean data) {
        xiaoZhuShouXiangQingBean = data;
        tvQunhao.setText(data.getGroup_code());
        tvNingpai.setText(data.getToken());
        tvNicheng.setText(data.getName());
        showToast("重置成功");
    }

    @Override
    public void aideresetFali(String msg) {
        // Shows a fixed failure text and ignores msg, unlike the other failure callbacks.
        showToast("重置失败");
    }

    @Override
    public void aidedelSuccess(String data) {
        showToast("删除成功");
        finish();
    }

    @Override
    public void aidedelFali(String msg) {
        showToast(msg);
    }


    public void onViewClicked(View view) {
        // A fresh map is created on every click, but only the reset and delete branches fill and
        // send it.
        Map<String, String> map = new TreeMap<>();
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.tv_chongzhi:
                map.put("uid", AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                // Reset identifies the entry by its own id, whereas delete below sends its group
                // value.
                map.put("id", yiXiaoZhuShouLieBiaoBean.getId() + "");
                presenter.aidereset(MapProcessingUtils.getInstance().getMap(map));
                break;
            case R.id.tv_fuzhi_hebaocun:
                if (xiaoZhuShouXiangQingBean != null) {
                    // Copies two labelled lines, the group code and then the token, separated by a
                    // newline.
                    copyContentToClipboard("群号: " + xiaoZhuShouXiangQingBean.getGroup_code() + "\n令牌: " + xiaoZhuShouXiangQingBean.getToken(), this);
                } else {
                    showToast("令牌失效,请先重置令牌");
                }
                break;
            case R.id.tv_chongbenqunyichu:
                map.put("uid", AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                map.put("id", yiXiaoZhuShouLieBiaoBean.getGroup() + "");
                presenter.aidedel(MapProcessingUtils.getInstance().getMap(map));
                break;
            case R.id.tv_chakangengduo:
                Intent intenttt = new Intent(context, WebViewActivity.class);
                // Opens the in-app WebViewActivity at the first configured domain followed by a
                // fixed help path and query.
                intenttt.putExtra("url", AppContent.getBean().getDomain().get(0) + "/help?id=30");
                startActivity(intenttt);
                break;
        }
    }

    /**
     * 复制内容到剪切版
     *
     * @param content 需要复制的内容
     */
    public void copyContentToClipboard(String content, Context context) {
        //获取剪贴板管理器
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", content);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        // Shown right after setPrimaryClip, without reading the clipboard back.
        showToast("复制成功");
    }
}
