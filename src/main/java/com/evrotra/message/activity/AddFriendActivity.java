/*
 * Lets the user find a friend or group in three ways: typing a keyword and pressing Enter sends a
 * search request, tapping the scan entry opens ScanActivity once camera and storage permissions
 * are granted, and a scanned code can also arrive as a sticky EventBus event. Both scan paths send
 * uid, token and code through presenter.getcode, and getcodeSuccess branches on the response's act
 * value to open a friend page, a group chat or a group join page, or to send an order delivery
 * request. Presenter callbacks from AddFriendCallBack either navigate or show the message as a
 * toast. The invite entry shares a web page through WxShareUtils.
 */
package com.evrotra.message.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.base.ResJson;
import com.evrotra.callback.AddFriendCallBack;
import com.evrotra.message.adapter.AddFriendAdapter;
import com.evrotra.message.bean.AddFriendBean;
import com.evrotra.message.bean.AddGroupBean;
import com.evrotra.message.bean.SaoMiaoXiangCeerWeiMaBean;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.bean.XiaoFeiQuanCodeBean;
import com.evrotra.prsenter.AddFriendPrsenter;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;
import com.evrotra.utils.WxShareUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddFriendActivity extends BaseActivity<AddFriendCallBack, AddFriendPrsenter> implements AddFriendAdapter.AddFriendInterface, AddFriendCallBack {


    /**
     * These view fields are filled by AddFriendActivity_ViewBinding when ButterKnife.bind runs;
     * they are null before binding and again after unbind.
     */
    ImageView imageFanhui;
    RelativeLayout rltitle;
    EditText etSousuo;
    LinearLayout llYaoqingwenxinhaoyou;
    LinearLayout llSaoyisao;
    RecyclerView recyclerview;
    SmartRefreshLayout smartfreshlayout;

    /**
     * Created empty in intView and passed to AddFriendAdapter.
     */
    private ArrayList<AddFriendBean> arrayList;
    private AddFriendAdapter adapter;

    @Override
    public AddFriendPrsenter initPresenter() {
        return new AddFriendPrsenter();
    }

    @Override
    protected int getResLayout() {

        return R.layout.activity_addfriend;
    }

    @Override
    protected void intView() {
        // Sets up the list, the load-more footer, the scroll limits for pull gestures and the
        // search key handler; every line here uses bound views, so binding must already have
        // happened.
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        recyclerview.addItemDecoration(new RecycleViewDivider(this, 0, 0, this.getResources().getColor(R.color.white)));
        arrayList = new ArrayList<AddFriendBean>();
        adapter = new AddFriendAdapter(this, arrayList);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Hands this activity to the adapter as its AddFriendInterface listener.
        adapter.setAddFriendInterface(this);

        smartfreshlayout.setRefreshFooter(new ClassicsFooter(this));
        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }
        });
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View view) {
                // With recyclerview null, as after unbind, no pull gesture is allowed.
                if (recyclerview == null) {
                    return false;
                }
                // Pull-to-refresh is allowed only when the list sits at the very top, that is,
                // when its vertical scroll offset is 0.
                int Range = recyclerview.computeVerticalScrollOffset();
                return Range == 0;
            }

            @Override
            public boolean canLoadMore(View view) {
                if (recyclerview == null) {
                    return false;
                }
                // Load-more is allowed only when the content is at least as tall as the view and
                // the visible window reaches the bottom, meaning offset plus extent is at least
                // the total scroll range.
                int recycleViewHeight = recyclerview.getHeight();
                int recycleViewHeightRange = recyclerview.computeVerticalScrollRange();

                int mFirstPosition = recyclerview.computeVerticalScrollOffset();

                int mLastPosition = recyclerview.computeVerticalScrollExtent();

                // childCount holds the view height again, the same value as recycleViewHeight, so
                // the first test compares the view height with the content range.
                int childCount = recyclerview.getHeight();

                // Example: height 800 and range 600 means the content is shorter than the view, so
                // the result is false; height 800, range 2000, offset 1200 and extent 800 give
                // 2000 <= 2000, so the result is true.
                if (childCount > recycleViewHeightRange) {
                    return false;
                } else if (recycleViewHeightRange <= (mFirstPosition + mLastPosition)) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        etSousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etSousuo.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {

                // Acts only when the Enter key is released, so one Enter press sends one search
                // rather than one on key-down and another on key-up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    String search = etSousuo.getText().toString().trim();
                    if (!TextUtils.isEmpty(search)) {
                        // TreeMap keeps the keys sorted alphabetically (keyword, token, uid)
                        // before the map goes to MapProcessingUtils.
                        Map<String, String> map = new TreeMap<>();
                        map.put("uid", AppContent.userBean.getUid());
                        map.put("keyword", search);
                        map.put("token", AppContent.userBean.getToken());
                        presenter.searchFriend(MapProcessingUtils.getInstance().getMap(map));
                        hideKeyboard(etSousuo);
                    } else {
                        showToast("请输入要搜索的内容");
                    }

                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it in the usual way.
                return false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks views up in the activity's window, so a layout must already be
        // set when this call runs.
        ButterKnife.bind(this);
    }

    /**
     * Click target for the back, invite and scan views; the binding class attaches it to those
     * three ids, and any other id falls through the switch.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.ll_yaoqingwenxinhaoyou:
                String url = "www.coupon-app.example";
                String title = "乐享券";
                String desc = "乐享券，券都有！ 更专业的同城优惠券发布平台，等你来liao哟～";
                WxShareUtils.shareWeb(this, url, title, desc);

                break;
            case R.id.ll_saoyisao:
                // Requests camera and external storage access together; ScanActivity starts only
                // after permissionGranted fires, and a denial shows a long toast instead.
                PermissionsUtil.requestPermission(this, new PermissionListener() {
                    @Override
                    public void permissionGranted(String[] permissions) {
                        Intent serverIntent = new Intent(AddFriendActivity.this,
                                ScanActivity.class);
                        // Request code 200 is the value onActivityResult checks before it reads
                        // the scanned code.
                        startActivityForResult(serverIntent, 200); // 捕获返回值码
                    }


                    @Override
                    public void permissionDenied(String[] permissions) {
                        //用户拒绝授予权限
                        Toast.makeText(AddFriendActivity.this, "拒绝权限将无法打开相机", Toast.LENGTH_LONG).show();
                    }
                }, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, false, null);

                break;
        }
    }


    /**
     * Sticky subscription on the main thread: an event posted as sticky is delivered even if it
     * was posted before this subscriber registered, and its message goes out as the code in the
     * same request that onActivityResult sends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(SaoMiaoXiangCeerWeiMaBean message) {

        Map<String, String> map = new TreeMap<>();
        map.put("uid", "" + AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        map.put("code", message.getMessage());
        presenter.getcode(MapProcessingUtils.getInstance().getMap(map));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 200) {
            L.i("requestCode-===" + requestCode + "......resultCode====" + resultCode);
            // Needs RESULT_OK and a non-null Intent; a cancelled scan returns here without sending
            // any request.
            if (resultCode == Activity.RESULT_OK && null != data) {
                String code = data.getStringExtra("code");
                Map<String, String> map = new TreeMap<>();
                map.put("uid", "" + AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                map.put("code", code);
                presenter.getcode(MapProcessingUtils.getInstance().getMap(map));


            }
        }

    }

    @Override
    public void AddFriend(View view, int position) {

    }

    @Override
    public void searchFriendSuccess(AddFriendBean bean) {
        // Search and a scanned friend code both open FriendDetailsActivity and differ only in
        // add_type, which is 4 here and 3 in getcodeSuccess.
        Intent intent = new Intent(AddFriendActivity.this, FriendDetailsActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("add_type", "4");
        startActivity(intent);
    }

    /**
     * This failure callback, like getcodeFaile, orderdeliverySuccess and orderdeliveryFail, only
     * shows the presenter's message as a toast.
     */
    @Override
    public void searchFriendFail(String message) {
        showToast(message);
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    public void getcodeSuccess(ResJson resJson) {
        // Branches on act: 3 parses an AddFriendBean, 4 parses an AddGroupBean and 6 parses a
        // XiaoFeiQuanCodeBean; any other act value does nothing.
        if (resJson.getAct() == 3) {
            AddFriendBean addFriendBean = JSON.parseObject(resJson.getData(), AddFriendBean.class);
            Intent intent = new Intent(AddFriendActivity.this, FriendDetailsActivity.class);
            intent.putExtra("bean", addFriendBean);
            intent.putExtra("add_type", "3");
            startActivity(intent);

        } else if (resJson.getAct() == 4) {
            AddGroupBean addGroupBean = JSON.parseObject(resJson.getData(), AddGroupBean.class);

            Intent intent = null;
            // An is_group of 1 opens QunLiaoActivity directly with ctype 1, the group id as touid
            // and the group name; any other value opens AddGroupActivity with the bean so the user
            // can apply to join.
            if (addGroupBean.getIs_group() == 1) {
                intent = new Intent(AddFriendActivity.this, QunLiaoActivity.class);
                intent.putExtra("ctype", "1");
                intent.putExtra("touid", addGroupBean.getId());
                intent.putExtra("name", addGroupBean.getName());

            } else {
                intent = new Intent(AddFriendActivity.this, AddGroupActivity.class);
                intent.putExtra("bean", addGroupBean);

            }
            startActivity(intent);

        } else if (resJson.getAct() == 6) {
            // Reads order_id and code from the parsed data and passes them to
            // presenter.orderdelivery; the result comes back through orderdeliverySuccess or
            // orderdeliveryFail.
            XiaoFeiQuanCodeBean addGroupBean = JSON.parseObject(resJson.getData(), XiaoFeiQuanCodeBean.class);
            Map<String, String> map = new TreeMap<>();
            map.put("uid", AppContent.userBean.getUid());
            map.put("token", AppContent.userBean.getToken());
            // Concatenating with an empty string turns order_id into text whatever its type.
            map.put("order_id", addGroupBean.getOrder_id() + "");
            map.put("code", addGroupBean.getCode());
            presenter.orderdelivery(MapProcessingUtils.getInstance().getMap(map));

        }

    }

    @Override
    public void getcodeFaile(String message) {
        showToast(message);
    }

    @Override
    public void orderdeliverySuccess(String message) {
        showToast(message);
    }

    @Override
    public void orderdeliveryFail(String message) {
        showToast(message);
    }
}
