/*
 * Shows a group's members in a list and sends a manage request for one of them, using the
 * GroupBean passed in the "groupBean" extra. intView builds the adapter over arrayList, and each
 * onResume calls loadMembers. The presenter answers through group_memberSuccess, which fills the
 * list, or through group_memberFail. The adapter calls AddGuabLiYuan with a row position, which
 * sends group_manage; when that succeeds, the list is loaded again. Clicks on the header views are
 * routed by onViewClicked.
 */
package com.evrotra.message.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.AddGuabLiYuanCallBack;
import com.evrotra.message.adapter.AddGuabLiYuanAdapter;
import com.evrotra.message.bean.AddGuabLiYuanBean;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.message.bean.GuanLiYuanShuLiangBean;
import com.evrotra.message.popupwindow.GuanLiYuanQuanXianShuoMingPopupWindow;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.AddGuabLiYuanPrsenter;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class AddGuabLiYuanActivity extends BaseActivity<AddGuabLiYuanCallBack, AddGuabLiYuanPrsenter> implements AddGuabLiYuanAdapter.AddGuabLiYuanInterface, AddGuabLiYuanCallBack {


    ImageView imageFanhui;
    TextView tvTitle;
    ImageView imageShuoming;
    RelativeLayout rltitle;
    RecyclerView recyclerview;
    TextView tvXinzengguanliyuan;
    /**
     * Read from the "groupBean" extra in intView; its group id goes into both requests, and it is
     * forwarded unchanged to XinZengGuanliYuanActivity.
     */
    private GroupBean groupBean;
    /**
     * This is the one list instance the adapter was built with, so group_memberSuccess refills it
     * in place instead of assigning a new list.
     */
    private ArrayList<AddGuabLiYuanBean> arrayList;
    private AddGuabLiYuanAdapter adapter;

    @Override
    public void doNext(long number) {

    }

    @Override
    public AddGuabLiYuanPrsenter initPresenter() {
        return new AddGuabLiYuanPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_addguanliyuan;
    }

    @Override
    protected void intView() {

        // Precondition: the launching Intent must carry a "groupBean" extra; when an Intent has no
        // extras at all, getExtras() returns null and this line throws.
        groupBean = (GroupBean) getIntent().getExtras().get("groupBean");
        arrayList = new ArrayList<>();
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        recyclerview.addItemDecoration(new RecycleViewDivider(this, 0, 0, getResources().getColor(R.color.white)));
        adapter = new AddGuabLiYuanAdapter(this, arrayList);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Registers this activity so that the adapter's callback reaches AddGuabLiYuan.
        adapter.setAddGuabLiYuanInterface(this);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the list reloads after returning from
        // XinZengGuanliYuanActivity.
        loadMembers();
    }

    private void loadMembers() {
        // TreeMap keeps the keys sorted before MapProcessingUtils processes them.
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("group_id", groupBean.getGroup().getId() + "");
        map.put("user_type", "2");
        map.put("token", AppContent.userBean.getToken());

        // The presenter answers through group_memberSuccess or group_memberFail; user_type "2"
        // here against "1" in AddGuabLiYuan is the only shared key whose value differs.
        presenter.group_member(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Click handler wired by the view binding for the back, info and add views; any other id falls
     * through and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.image_shuoming:
                jiaohaotanchuan(imageShuoming);
                break;
            case R.id.tv_xinzengguanliyuan:
                Intent intent = new Intent(this, XinZengGuanliYuanActivity.class);
                intent.putExtra("groupBean", groupBean);
                startActivity(intent);
                break;
        }
    }

    /**
     * Opens the explanation popup under the info icon; the popup's own callback dismisses it when
     * its tv_zhidaolle view reports a click.
     */
    private void jiaohaotanchuan(View v) {
        final GuanLiYuanQuanXianShuoMingPopupWindow popupWindow = new GuanLiYuanQuanXianShuoMingPopupWindow(this);
        popupWindow.setOutsideTouchable(true);
        // A PopupWindow only dismisses on outside touch when a background drawable is set, so this
        // empty BitmapDrawable pairs with setOutsideTouchable above.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Alpha 1f leaves the window fully opaque, so the screen behind the popup is not dimmed.
        backgroundAlpha(1f);
        popupWindow.showAsDropDown(v, 0, 0, Gravity.START);
        popupWindow.setJiaHaoPopupWindowInterface(new GuanLiYuanQuanXianShuoMingPopupWindow.JiaHaoPopupWindowInterface() {
            @Override
            public void JiaHaoPopupWindow(View view) {
                switch (view.getId()) {
                    case R.id.tv_zhidaolle:
                        popupWindow.dismiss();
                        break;

                }
            }
        });
    }

    /**
     * Sets the whole window's alpha, where 0 is fully transparent and 1 is fully opaque.
     */
    public void backgroundAlpha(float bgAlpha) {

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);

    }

    @Override
    public void AddGuabLiYuan(View view, int position) {
        // muid is the member's uid followed by a comma, so uid 42 gives "42,".
        StringBuffer muid = new StringBuffer();
        muid.append(arrayList.get(position).getUid());
        muid.append(",");
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("muid", muid.toString());
        map.put("group_id", groupBean.getGroup().getId() + "");
        map.put("user_type", "1");
        map.put("token", AppContent.userBean.getToken());

        // position is passed through so that group_manageSuccess gets the row index back.
        presenter.group_manage(MapProcessingUtils.getInstance().getMap(map), position);
    }

    @Override
    public void group_memberSuccess(ArrayList<AddGuabLiYuanBean> list) {

        // Overwrites the shared AppContent.arrayList with a fresh mail list from the card service
        // before matching.
        AppContent.arrayList = AppContent.cardServicel.getMailList();
        // Where a contact's getFuid compares == to the member's getUid and the contact's fname is
        // non-empty, the member's nick name is set to that fname; if several contacts match, the
        // last one wins. The cost is members times contacts.
        for (int i = 0; i < list.size(); i++) {
            for (int m = 0; m < AppContent.arrayList.size(); m++) {
                if (list.get(i).getUid() == AppContent.arrayList.get(m).getFuid()) {
                    if (!TextUtils.isEmpty(AppContent.arrayList.get(m).getFname())) {
                        list.get(i).setNick_name(AppContent.arrayList.get(m).getFname());
                    }
                }
            }

        }
        // Clearing and refilling keeps the adapter's list reference valid; a repeated response
        // simply replaces the rows.
        arrayList.clear();
        arrayList.addAll(list);
        adapter.notifyDataSetChanged();
        // Posts the member count to EventBus subscribers; with 5 rows it posts
        // GuanLiYuanShuLiangBean(5).
        EventBus.getDefault().post(new GuanLiYuanShuLiangBean(arrayList.size()));

    }

    @Override
    public void group_memberFail(String msg) {
        showToast(msg);
    }

    @Override
    public void group_manageSuccess(int position) {
        showToast("成功");
        // Reloads the list from the server, since the row at this position may have changed;
        // the reload posts the new count.
        loadMembers();

    }

    @Override
    public void group_manageFail(String msg) {
        showToast(msg);
    }
}
