/*
 * Displays a list of image paths in a ViewPager, opened at the index passed in the intent. The
 * list arrives as a sticky EventBus event of type ArrayList<String>, delivered on the main thread
 * to onEvent. onEvent fills the list, installs a fresh adapter and jumps to the saved position.
 * The adapter calls back through finsh to close the screen, and onDestroy unregisters the
 * subscriber.
 */
package com.evrotra.personalcenter.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.base.BasePresenter;
import com.evrotra.personalcenter.adapter.DanChunLuJInChaKanTuPianAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DanChunLuJInChaKanTuPianActivity extends BaseActivity implements DanChunLuJInChaKanTuPianAdapter.ImageBrowseInterface {


    ViewPager viewpager;
    RelativeLayout rl;
    private DanChunLuJInChaKanTuPianAdapter danChunLuJInChaKanTuPianAdapter;
    private ArrayList<String> arrayList;
    private int position;

    @Override
    public BasePresenter initPresenter() {
        // This screen has no presenter logic, so an anonymous subclass with no overrides satisfies
        // the base class.
        return new BasePresenter(){};
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_danchunlujingchakantupian;
    }

    @Override
    protected void intView() {
        // With a sticky MAIN subscriber registered on the main thread, a stored list is delivered
        // inside register(), before the lines below run.
        // This requires extras; a missing "position" key reads as 0.
        position = getIntent().getExtras().getInt("position");
        EventBus.getDefault().register(this);
        arrayList = new ArrayList<>();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // Without unregistering, EventBus would keep this destroyed activity as a subscriber.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }



    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEvent(ArrayList<String> arrayList1) {
        // Needed because delivery from register() can happen while arrayList is still unassigned.
        if (arrayList==null){
            arrayList=new ArrayList<>();
        }
        // Items are appended, so a second event adds pages to those already shown instead of
        // replacing them.
        arrayList.addAll(arrayList1);
        danChunLuJInChaKanTuPianAdapter = new DanChunLuJInChaKanTuPianAdapter(this, arrayList);
        viewpager.setAdapter(danChunLuJInChaKanTuPianAdapter);
        // position must be read before registering, since the sticky delivery inside register()
        // already uses it here.
        viewpager.setCurrentItem(position);
        danChunLuJInChaKanTuPianAdapter.setImageBrowseInterface(this);
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    public void finsh() {
        // Invoked through ImageBrowseInterface, which onEvent registers on the adapter; it closes
        // the activity.
        finish();
    }
}
