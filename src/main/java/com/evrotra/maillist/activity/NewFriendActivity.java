/*
 * Shows a list of incoming friend applications and opens a detail screen for the tapped one.
 * intView gives the RecyclerView an adapter over arrayList; each onResume asks the presenter for
 * the list using the logged-in user's uid and token, and apply_listSuccess refills that same list
 * and refreshes the adapter. A row tap reaches NewFriend, which passes that row's bean to
 * NewFriendWhetherToaddActivity, and the back row finishes the activity.
 */
package com.evrotra.maillist.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.NewFriendCallBack;
import com.evrotra.maillist.adapter.NewFriendAdapter;
import com.evrotra.maillist.bean.NewFriendBean;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.NewFriendPrsenter;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class NewFriendActivity extends BaseActivity<NewFriendCallBack, NewFriendPrsenter> implements NewFriendAdapter.NewFriendInterface, NewFriendCallBack {

    ImageView imageFanhui;
    RelativeLayout rltitle;
    RecyclerView recyclerview;

    private ArrayList<NewFriendBean> arrayList;
    private NewFriendAdapter adapter;
    RelativeLayout rlFanhui;

    @Override
    public NewFriendPrsenter initPresenter() {
        return new NewFriendPrsenter();
    }

    @Override
    protected void intView() {
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        recyclerview.addItemDecoration(new RecycleViewDivider(this, 0, 0, getResources().getColor(R.color.white)));
        arrayList = new ArrayList<>();
        // The adapter shares this exact list instance, so later changes to arrayList show after a
        // notifyDataSetChanged.
        adapter = new NewFriendAdapter(this, arrayList);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setNewFriendInterface(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // TreeMap keeps the parameters in key order (token after uid) before MapProcessingUtils
        // processes them.
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        // Requesting on every resume also refreshes the list after returning from the detail
        // screen.
        presenter.apply_list(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    protected int getResLayout() {
        return R.layout.avtivity_newfrieng;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields stay null until this binding runs.
        ButterKnife.bind(this);
    }


    @Override
    public void doNext(long number) {

    }

    /**
     * Called by the binding's listener on rl_fanhui.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public void NewFriend(View view, int pos) {
        Intent intent = new Intent(this, NewFriendWhetherToaddActivity.class);
        L.i("");
        // pos indexes arrayList, the same list the adapter displays, so row 2 passes
        // arrayList.get(2).
        intent.putExtra("bean", arrayList.get(pos));
        startActivity(intent);
    }

    @Override
    public void apply_listSuccess(ArrayList<NewFriendBean> arraysList) {
        // Clearing and refilling keeps the adapter's list reference valid instead of replacing it.
        arrayList.clear();
        arrayList.addAll(arraysList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void apply_listFail(String reason) {

    }
}
