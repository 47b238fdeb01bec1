/*
 * Shows the extra-functions panel of a one-to-one chat screen as a ViewPager with dot indicators
 * beneath it. intView registers the page listener, builds the single pager page from an inflated
 * layout, then creates one dot per page. Taps on that page go through onClick, which picks an
 * activity to start, shows a toast, or posts an event on EventBus. verifFriendBean comes from the
 * host DanLiaoActivity in onAttach (or the setter) and is forwarded only to the ZhuanZhuangActiviy
 * screen. onActivityResult handles the camera and gallery request codes and only logs the resolved
 * file path.
 */
package com.evrotra.message.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.RxBaseFrgment;
import com.evrotra.message.activity.DanLiaoActivity;
import com.evrotra.message.activity.XuanZheMingPiaActivity;
import com.evrotra.message.activity.ZhuanZhuangActiviy;
import com.evrotra.message.bean.DouYiDouBean;
import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.net.L;
import com.evrotra.personalcenter.activity.ShiMingRenZhengActivity;
import com.evrotra.personalcenter.activity.WalletOpeningShuoMingActivity;
import com.evrotra.personalcenter.activity.WoDeShouChangActivity;
import com.evrotra.utils.FileUtil;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered as the click listener for the buttons of the inflated page, so onClick tells them
 * apart by view id.
 */
public class DanLiaoChatFunctionFragment extends RxBaseFrgment implements View.OnClickListener {

    /**
     * Neither view is assigned in this class; intView dereferences both, so they must already be
     * bound when it runs.
     */
    ViewPager viewPager;
    LinearLayout viewGroup;

    private ImageView imageView;
    /**
     * Holds one dot per pager page, in page order; onPageSelected indexes it by page position.
     */
    private ImageView[] imageViews;
    /**
     * Pager pages read live by the adapter; initPageAdapter clears and refills it.
     */
    private ArrayList<View> viewPages = new ArrayList<>();
    private PagerAdapter adapter;
    /**
     * Passed as the "verifFriendBean" extra when the transfer screen is opened.
     */
    private VerifFriendBean verifFriendBean;
    /**
     * Request codes that onActivityResult switches on to tell camera results from gallery results.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private File tempFile;

    /**
     * A value set here is replaced when the fragment attaches, because onAttach reads it from the
     * host activity.
     */
    public void setVerifFriendBean(VerifFriendBean verifFriendBean) {
        this.verifFriendBean = verifFriendBean;
    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_danliaochatfunction;
    }

    @Override
    protected void intView() {
        // Registered before the adapter and dots exist; selection events only arrive after intView
        // has finished, when imageViews is filled.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Marks the selected dot and resets all the others. For example, with three dots
                // and position 1, dot 1 gets banner_xuanzhong_shape while dots 0 and 2 get
                // banner_shape.
                for (int i = 0; i < imageViews.length; i++) {
                    imageViews[position].setBackgroundResource(R.drawable.banner_xuanzhong_shape);
                    if (position != i) {
                        imageViews[i].setBackgroundResource(R.drawable.banner_shape);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Order matters: initPageAdapter fills viewPages, and initPointer sizes the dot array from
        // it. Run the other way round, it would create zero dots.
        initPageAdapter();
        initPointer();
    }

    @Override
    public BasePresenter initPresenter() {
        // Empty presenter, since no presenter calls are made in this class.
        return new BasePresenter() {
        };
    }

    @Override
    public void doNext(long type) {

    }

    private void initPointer() {
        // With the single page added by initPageAdapter, this yields exactly one dot.
        imageViews = new ImageView[viewPages.size()];
        //广告栏的小圆点图标
        for (int i = 0; i < imageViews.length; i++) {
            imageView = new ImageView(getActivity());
            // Dot size and margin are raw pixel values: 25 by 25 with a 15 px left margin.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(25, 25);
            //边距
            params.setMargins(15, 0, 0, 0);
            imageView.setLayoutParams(params);
            imageView.setLayoutParams(params);
            imageView.setPadding(20, 0, 20, 0);
            imageViews[i] = imageView;
            // The first dot starts selected because ViewPager shows page 0 first.
            if (i == 0) {
                //默认选中的是第一张图片 深色显示
                imageViews[i].setBackgroundResource(R.drawable.banner_xuanzhong_shape);
            } else {
                //默认其他页选中的是浅色图片
                imageViews[i].setBackgroundResource(R.drawable.banner_shape);
            }
            viewGroup.addView(imageViews[i]);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casts the host, so attaching to any activity other than DanLiaoActivity throws
        // ClassCastException.
        verifFriendBean = ((DanLiaoActivity) context).getVerifFriendBean();
    }

    @Override
    public void onClick(View view) {
        // Stays null for branches that only toast or post an event, so nothing is started for
        // them.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_tupian:
                intent = new Intent(getActivity(), WoDeShouChangActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("ctype", 0);
                break;
            // Gated in three steps: with no user info it only toasts; if is_pay_wallet is 0 it
            // opens WalletOpeningShuoMingActivity with type 1; if identifyNum is empty it opens
            // ShiMingRenZhengActivity; otherwise it opens the transfer screen with the friend
            // bean.
            case R.id.ll_zhangzhang:
                //转账
                if (AppContent.userInfoBean != null) {
                    if (AppContent.userInfoBean.getIs_pay_wallet() != 0) {
                        if (!TextUtils.isEmpty(AppContent.userInfoBean.getIdentifyNum())) {
                            intent = new Intent(getActivity(), ZhuanZhuangActiviy.class);
                            intent.putExtra("verifFriendBean", verifFriendBean);
                        } else {
                            intent = new Intent(getActivity(), ShiMingRenZhengActivity.class);
                        }
                    } else {
                        intent = new Intent(getActivity(), WalletOpeningShuoMingActivity.class);
                        intent.putExtra("type", 1);
                    }
                } else {
                    showToast("网络异常请稍后再试");
                }
                break;
            case R.id.ll_douyidou:
                // Only posts a new DouYiDouBean on the default bus; any handling is up to its
                // subscribers.
                EventBus.getDefault().post(new DouYiDouBean());
                break;
            case R.id.ll_wenjian:
                showToast("暂未开放");
                //文件
                break;
            case R.id.llmingpian:
                intent = new Intent(getActivity(), XuanZheMingPiaActivity.class);
                intent.putExtra("tpye", 1);
                break;
            default:
                break;
        }
        // Ids with no case, such as ll_xiangji, ll_honhbao and ll_shoucang, fall to default and
        // leave intent null, so their taps start nothing.
        if (intent != null) {
            startActivity(intent);
        }
    }

    private void opentuku() {
        PermissionsUtil.requestPermission(getActivity(), new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissions) {

                Intent intentPick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(Intent.createChooser(intentPick, "请选择图片"), REQUEST_PICK);
            }

            @Override
            public void permissionDenied(String[] permissions) {
                Toast.makeText(getActivity(), "拒绝权限将无法打开相册", Toast.LENGTH_LONG).show();
            }
        }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, false, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both result codes only lead to a file path being resolved and logged; nothing else uses
        // the path.
        L.i("requestCode" + "frggment==============" + requestCode);
        L.i("resultCode" + "frggment==============" + resultCode);
        switch (requestCode) {
            case REQUEST_CAPTURE://拍照
                if (resultCode == Activity.RESULT_OK) {
                    String filePath = FileUtil.getRealFilePathFromUri(getActivity().getApplicationContext(), Uri.fromFile(tempFile));
                    L.i("路径=====================" + filePath);
                }
                break;
            case REQUEST_PICK://相册
                if (resultCode == Activity.RESULT_OK) {
                    // Gallery results carry the picked image's content Uri in data, which is then
                    // resolved to a file path.
                    Uri uri = data.getData();
                    String filePath = FileUtil.getRealFilePathFromUri(getActivity().getApplicationContext(), uri);
                    L.i("路径=====================" + filePath);
                }
                break;
            default:
                break;
        }
    }

    private void initPageAdapter() {
        // Inflated with no parent; the pager attaches it to its container in instantiateItem.
        View wenjianView = LayoutInflater.from(getActivity()).inflate(R.layout.danliao_wenjian, null);
        LinearLayout ll_tupian = wenjianView.findViewById(R.id.ll_tupian);
        LinearLayout llxiangji = wenjianView.findViewById(R.id.ll_xiangji);
        LinearLayout ll_honhbao = wenjianView.findViewById(R.id.ll_honhbao);
        LinearLayout ll_zhangzhang = wenjianView.findViewById(R.id.ll_zhangzhang);
        LinearLayout ll_douyidou = wenjianView.findViewById(R.id.ll_douyidou);
        LinearLayout ll_shoucang = wenjianView.findViewById(R.id.ll_shoucang);
        LinearLayout ll_wenjian = wenjianView.findViewById(R.id.ll_wenjian);
        LinearLayout llmingpiao = wenjianView.findViewById(R.id.llmingpian);
        llmingpiao.setOnClickListener(this);
        ll_tupian.setOnClickListener(this);
        llxiangji.setOnClickListener(this);
        ll_honhbao.setOnClickListener(this);
        ll_zhangzhang.setOnClickListener(this);
        ll_douyidou.setOnClickListener(this);
        ll_shoucang.setOnClickListener(this);
        ll_wenjian.setOnClickListener(this);
        ll_tupian.setOnClickListener(this);
        // Clearing first keeps a repeated intView from adding the same page twice.
        viewPages.clear();
        viewPages.add(wenjianView);
        adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return viewPages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Identity check works because instantiateItem returns the page view itself as the
                // key object.
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes by position from viewPages, which is the same view instantiateItem added
                // for that position.
                container.removeView(viewPages.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = viewPages.get(position);
                container.addView(view);
                return view;
            }
        };
        viewPager.setAdapter(adapter);
    }
}
