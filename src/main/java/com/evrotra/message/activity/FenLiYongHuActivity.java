/*
 * Lets the user pick contacts from a list of ContactsBean rows shown by a RecyclerView through
 * ChoiceUserAdapter. A WaveSideBar jumps the list to the first row for a chosen index letter. Each
 * row tap toggles that contact's selection flag and rewrites the confirm button with the number
 * selected. arrayList is the one list shared by the adapter, the side-bar lookup and the selection
 * count, so changes to it show after notifyDataSetChanged.
 */
package com.evrotra.message.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.FenLiYongHuCallBack;
import com.evrotra.message.adapter.ChoiceUserAdapter;
import com.evrotra.message.bean.ContactsBean;
import com.evrotra.prsenter.FenLiYongHuPrsenter;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Objects;

public class FenLiYongHuActivity extends BaseActivity<FenLiYongHuCallBack, FenLiYongHuPrsenter> implements ChoiceUserAdapter.ChoiceUserInterface {
    public static final String CHECKEDUSER = "checkedUser";
    ImageView imageFanhui;
    TextView tvQueding;
    RelativeLayout rltitle;
    EditText etSousuo;
    RecyclerView groupList;
    WaveSideBar wavesidebar;
    CheckBox checboxQuanxuan;
    TextView tvXiayibu;
    private ChoiceUserAdapter adapter;
    private ArrayList<ContactsBean> arrayList;

    @Override
    public FenLiYongHuPrsenter initPresenter() {
        return new FenLiYongHuPrsenter();
    }


    private String[] DEFAULT_INDEX_ITEMS;

    @Override
    protected int getResLayout() {
        return R.layout.activity_fenliyonghu;
    }

    @Override
    protected void intView() {
        arrayList = new ArrayList<>();
        groupList.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        groupList.addItemDecoration(new RecycleViewDivider(this, 0, 0, getResources().getColor(R.color.white)));
        arrayList = new ArrayList<>();
        // The adapter receives this same list instance, so flags toggled in ChoiceUser appear in
        // the rows after notifyDataSetChanged.
        adapter = new ChoiceUserAdapter(this, arrayList);
        groupList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Scans the list for the first contact whose pinyin equals the tapped index and scrolls
        // that row to the top. With pinyin A, B, B and index B it scrolls position 1 to the top.
        // If nothing matches, the list stays where it is.
        wavesidebar.setOnSelectIndexItemListener(index -> {
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).pinyin.equals(index)) {
                    ((LinearLayoutManager) Objects.requireNonNull(groupList.getLayoutManager())).scrollToPositionWithOffset(i, 0);//item置顶
                    return;
                }
            }
        });
        adapter.notifyDataSetChanged();
        // Registers this activity so row taps arrive in ChoiceUser.
        adapter.setChoiceUserInterface(this);

    }

    @Override
    public void doNext(long num) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and click listeners through ButterKnife.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.image_fanhui:
                break;
        }
    }

    @Override
    public void ChoiceUser(View v, int position) {
        // Toggles the tapped contact, then recounts the whole list instead of adjusting a running
        // total. With 5 contacts of which 2 are flagged, the button reads 确定(2).
        arrayList.get(position).isxuanzhong = !arrayList.get(position).isxuanzhong;
        adapter.notifyDataSetChanged();
        int count = 0;
        for (int order = 0; order < arrayList.size(); order++) {
            if (arrayList.get(order).isxuanzhong) {
                count = count + 1;
            }
        }

        tvQueding.setText("确定(" + count + ")");
    }
}
