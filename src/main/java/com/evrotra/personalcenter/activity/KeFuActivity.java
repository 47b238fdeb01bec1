/*
 * Runs a one-to-one chat screen with the user whose id arrives as the "touid" extra. Rows are
 * loaded from the local store AppContent.cardServicel into arrayList, shown by DanLiaoAdapter, and
 * extended by EventBus events and by the user's own sends. Each send starts in
 * yanzhengshifoukeyifaxiaoxi, which calls the presenter's verify_chat; verify_chatSuccess or
 * verify_chatFail then builds a QunLiaoBean row and a parameter map chosen by the same type
 * string. Text, card, type "7" and recall sends are stored with fasongchauru and written to
 * WebSocketManager at once, while picture, voice and video files go through presenter.upload first
 * and are sent from uploadSuccess. The pending payload waits in fields such as cameraBean,
 * yuYingBean, xuanZheMingPiaBean and shouCangDanLiaoBean, and every send path reads
 * verifFriendBean, so the verif_friend request made in onResume must have answered before any send
 * callback runs.
 */
package com.evrotra.personalcenter.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.RxAppActivity;
import com.evrotra.callback.KeFuCallBack;
import com.evrotra.carme.CameraActivity;
import com.evrotra.carme.CameraBean;
import com.evrotra.message.activity.DanLiaoHaoYouZiLiaoActivity;
import com.evrotra.message.activity.LiaoTianChaKanDaTuActivity;
import com.evrotra.message.activity.MingPianXiangQingActivity;
import com.evrotra.message.activity.ZhuanFaXuanZheActivity;
import com.evrotra.message.adapter.DanLiaoAdapter;
import com.evrotra.message.bean.DanLiaoFaSongZhiHouZijiHuidiao;
import com.evrotra.message.bean.DanLiaoHaoYouZiLiaoBean;
import com.evrotra.message.bean.DanLiaoMessageBean;
import com.evrotra.message.bean.DouYiDouBean;
import com.evrotra.message.bean.QunLiaoBean;
import com.evrotra.message.bean.ShouCangDanLiaoBean;
import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.message.bean.XuanZheMingPiaBean;
import com.evrotra.message.bean.YuYingBean;
import com.evrotra.message.fragment.ChatEmotionFragment;
import com.evrotra.message.fragment.YuYinFragment;
import com.evrotra.message.imInterface.ImJieshou;
import com.evrotra.message.popupwindow.ImItemPopupWindow;
import com.evrotra.message.shiping.ShiPInBoFangActivity;
import com.evrotra.message.utils.LiaoTianTimeJiSuan;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.fragment.KeFuWenJianFragment;
import com.evrotra.prsenter.KeFuPrsenter;
import com.evrotra.utils.ActivityUtils;
import com.evrotra.utils.FileUtil;
import com.evrotra.utils.GlobalOnItemClickManagerUtils;
import com.evrotra.utils.KeyboardUtil;
import com.evrotra.utils.MediaManager;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.RequestOptionsUtils;
import com.evrotra.utils.ScreenShotListenManager;
import com.evrotra.utils.WebSocketManager;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * This instance is the presenter's KeFuCallBack, the adapter's row-click and GIF listener, the
 * soft-keyboard listener and the screenshot listener. All of those callbacks therefore land here
 * and share the fields below.
 */
public class KeFuActivity extends RxAppActivity<KeFuCallBack,KeFuPrsenter> implements ScreenShotListenManager.OnScreenShotListener,KeFuCallBack, DanLiaoAdapter.QunLiaoInterface, KeyboardUtil.OnSoftKeyboardChangeListener, DanLiaoAdapter.GifListener {


    /**
     * Fallback size for a "pic" send from shouCangDanLiaoBean, replaced by the sizes in its JSON
     * or, for a plain URL, by the size of the loaded picture.
     */
    private int imageWidth=500;
    private int imageHeight=400;
    /**
     * Plain URL whose picture size was just read for the pending "pic" send, or null.
     */
    private String chicunUrl;
    /**
     * Index of the row whose voice clip mediaManager last started, or -1 when none. yuyingbofang
     * compares a tapped index with it to choose between pause/resume and starting a new clip, and
     * the completion listener puts it back to -1.
     */
    private int positions=-1;
    /**
     * Bound to the looper of the thread that constructs the activity, so a message sent from
     * tupian's worker thread is posted to EventBus on that thread. Only what 0 is acted on, and
     * msg.obj must then be an ArrayList of QunLiaoBean.
     */
    private Handler handlers=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if(msg.what==0){
                ArrayList<QunLiaoBean> obj = (ArrayList<QunLiaoBean>) msg.obj;
                EventBus.getDefault().post(obj);
            }
            return false;
        }
    });

    private DouYiDouBean douYiDouBean;
    private XuanZheMingPiaBean xuanZheMingPiaBean;
    /**
     * Backing list shared with DanLiaoAdapter. Each add, remove or field change is followed by a
     * notify call on the adapter, and the positions passed in by adapter callbacks are indexes
     * into this list.
     */
    private ArrayList<QunLiaoBean> arrayList;
    private KeFuWenJianFragment keFuWenJianFragment;
    private ChatEmotionFragment chatEmotionFragment;
    private YuYinFragment yuYinFragment;
    private ImJieshou imJieshou;
    ImageView biaoqing;
    EditText etContext;
    ImageView imageBiaoqing;
    ImageView imagejiahao;
    ImageView imageYuying;
    RelativeLayout  imageyuying;
    FrameLayout idContent;
    RelativeLayout  rltitle;
    LinearLayout llContent;
    SmartRefreshLayout  smartfreshlayout;
    RecyclerView    recyclerview;
    TextView tvTitle;
    RelativeLayout  imageFanhui;
    ImageView imageXiangji;
    ImageView imageXuanzetupian;
    TextView tvFasong;
    ImageView imageXiala;
    TextView tvKefufianhua;
    /**
     * 0 while the file panel toggle is closed and 1 while it is open; it goes together with
     * imageXiala's rotation, 180 when open and 360 when closed.
     */
    private int xialatype=0;
    /**
     * 1 only while the voice panel is shown and imageYuying shows the keyboard icon. Nearly every
     * other action sets it back to 0 with the voice icon, so the next tap on imageyuying opens the
     * voice panel again.
     */
    private int yuyinytpe=0;
    private FragmentManager fragmentManager;
    private DanLiaoAdapter adapter;
    private Animation anim;
    private ScreenShotListenManager shotListenManager;
    /**
     * Read from the intent extras in intView and used, with touid, as the key for loading this
     * conversation from the local store.
     */
    private String ctype;
    private int touid;
    /**
     * Local id returned by the last fasongchauru call. It travels as "msgid" in the WebSocket
     * payload, and the send-result event compares it with getChat_id to attach the server smsid.
     */
    private long chat_id;
    private ShouCangDanLiaoBean shouCangDanLiaoBean;
    private MediaManager mediaManager;
    /**
     * Last picture or video to send. It is set by the CameraBean event or by a finished
     * compression, and read by the "pic" and "video" branches of both send callbacks and by
     * uploadSuccess, which measures this file.
     */
    private CameraBean cameraBean;
    /**
     * Set only by verif_friendSuccess. Every send callback reads its head and nick, so it stays
     * null until the verif_friend request from onResume has succeeded.
     */
    private VerifFriendBean verifFriendBean;
    /**
     * Voice clip awaiting send. Its path and seconds are read once before the upload and again in
     * uploadSuccess, so a newer YuYingBean arriving before the upload answers replaces the values
     * uploadSuccess uses.
     */
    private YuYingBean yuYingBean;
    private String nanm;
    LinearLayout llGongnenngkuan;
    private static final int REQUEST_CAPTURE = 100; //拍照
    private static final int REQUEST_PICK = 101;    //从相册中选择
    /**
     * Cleared by onActivityResult as soon as it is used, so it affects a single result only.
     */
    private File tempFile;
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;

    FrameLayout layEdit;

    @Override
    public KeFuPrsenter initPresenter() {
        return new KeFuPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_kefu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Page index passed to getChatData. Nothing in this class changes it, so both loads ask for
     * page 0.
     */
    private int page=0;
    @Override
    protected void intView() {
        // Played on llContent for each mtype 7 row whose message is "0", both during the first
        // load and later for incoming and sent mtype 7 rows.
        anim = AnimationUtils.loadAnimation(this, R.anim.myanim);
        // The returned listener is kept in a field; visibility changes arrive in
        // onSoftKeyBoardChange.
        mOnGlobalLayoutListener= KeyboardUtil.observeSoftKeyboard(this,this);
        // All subscribers in this class are sticky, so a matching event that EventBus already
        // holds is delivered as soon as this registration happens. onDestroy undoes the
        // registration.
        EventBus.getDefault().register(this);
        arrayList=new ArrayList();
        fragmentManager = getSupportFragmentManager();
        // Reuse panel fragments that the fragment manager restored, so none is added twice.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof ChatEmotionFragment) {
                chatEmotionFragment = (ChatEmotionFragment) fragment;
            } else if (fragment instanceof KeFuWenJianFragment) {
                keFuWenJianFragment = (KeFuWenJianFragment) fragment;
            } else if (fragment instanceof YuYinFragment) {
                yuYinFragment = (YuYinFragment) fragment;
            }
        }
        WrapContentLinearLayoutManagerS linearLayoutManager = new WrapContentLinearLayoutManagerS(this);
        // Stacking from the end keeps a short conversation against the input bar instead of at the
        // top.
        linearLayoutManager.setStackFromEnd(true);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.addItemDecoration(new RecycleViewDivider(this, 0, 0, getResources().getColor(R.color.white)));
        adapter=new DanLiaoAdapter(this, arrayList);
        recyclerview.setAdapter(adapter);
        L.i("arrayList======="+arrayList.size());
        adapter.notifyDataSetChanged();
        adapter.setQunLiaoInterface(this);
        adapter.setGifListener(this);
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(this));
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();

                int lastVisibleItemPosition= layoutManager.findLastCompletelyVisibleItemPosition();
                int itemCount = layoutManager.getItemCount();
            }
        });
        etContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-blank text shows the send button and hides the voice toggle. Clearing
                // the box, or typing only spaces, brings the voice toggle back. The plus button is
                // hidden in both cases.
                if(!TextUtils.isEmpty(s.toString().trim())){
                    tvFasong.setVisibility(View.VISIBLE);
                    imagejiahao.setVisibility(View.GONE);
                    imageyuying.setVisibility(View.GONE);
                }else{
                    tvFasong.setVisibility(View.GONE);
                    imagejiahao.setVisibility(View.GONE);
                    imageyuying.setVisibility(View.VISIBLE);
                }
            }
        });
        GlobalOnItemClickManagerUtils.getInstance(this).attachToEditText(etContext);
        recyclerview.setHasFixedSize(true);
        shotListenManager = ScreenShotListenManager.newInstance(this);
        // getExtras() must be non-null here. The starting intent has to carry a "ctype" string and
        // a "touid" int; a missing touid reads as 0.
        ctype=getIntent().getExtras().getString("ctype");
        touid=getIntent().getExtras().getInt("touid");
        // The conversation state in the local store is updated only while this activity is in the
        // foreground. onEvent repeats the same call for each incoming message.
        if (ActivityUtils.isForeground(this)) {
            AppContent.cardServicel.xiugaidanqianliaotianxixidezhuangtai(AppContent.userBean.getUid()+"",touid+"",ctype+"");
        }
        // The first load clears the list and fills it with page 0 of the stored rows for this uid,
        // touid and ctype. onEvent runs the same query when an mtype 23 message arrives.
        arrayList.clear();
        Map<String,String> maps=new HashMap<>();
        maps.put("uid",AppContent.userBean.getUid());
        maps.put("touid",touid+"");
        maps.put("ctype",ctype);
        arrayList.addAll(AppContent.cardServicel.getChatData(maps,page));
        adapter.notifyDataSetChanged();
        // Starts the animation for each stored mtype 7 row still marked "0". gifPlayComplete
        // changes a row's message to "1", after which this check skips that row.
        for (int i = 0; i <arrayList.size() ; i++) {
            if(arrayList.get(i).getMtype()==7&&arrayList.get(i).getMessage().equals("0")){
                llContent.startAnimation(anim);
            }
        }
        // Jumps to the newest row after the load; with stackFromEnd this shows the bottom of the
        // list.
        recyclerview.scrollToPosition(adapter.getItemCount() - 1);
        // 刷新第一次插入的数据
        adapter.notifyItemInserted(adapter.getItemCount());
    }
    /**
     * 验证是不是朋友
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A TreeMap keeps the keys sorted before MapProcessingUtils turns them into request
        // parameters. The types value 0 tells verif_friendSuccess to store the result only, not
        // open a screen. Because this runs on every resume, verifFriendBean is refreshed each time
        // the screen comes back.
        Map<String,String> maps=new TreeMap<>();
        maps.put("token", AppContent.userBean.getToken());
        maps.put("uid", AppContent.userBean.getUid());
        maps.put("fuid",touid+"");
        maps.put("group_id","0");

        presenter.verif_friend(MapProcessingUtils.getInstance().getMap(maps),0);
        // The screenshot listener starts only while this activity is in the foreground. onStop
        // stops it again when the activity is no longer in the foreground, and onDestroy stops it
        // as well.
        if (ActivityUtils.isForeground(this)) {
            /**
             * 注册截屏状态监听器
             */
            if(shotListenManager!=null){
                shotListenManager.setListener(this);
                shotListenManager.startListen();
            }
        }

    }

    /**
     * Every button except back first resets the voice toggle and its icon. Opening the camera, the
     * gallery, the file panel or the emotion panel, or sending, therefore leaves voice mode.
     */
    @OnClick({R.id.image_fanhui, R.id.image_xiangji, R.id.image_xuanzetupian, R.id.image_xiala, R.id.tv_fasong, R.id.image_biaoqing, R.id.imageyuying})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.image_xiangji:
                yuyinytpe=0;
                imageYuying.setImageResource(R.mipmap.qiehuanyuying);
                dakaixiangji();
                break;
            case R.id.image_xuanzetupian:
                yuyinytpe=0;
                imageYuying.setImageResource(R.mipmap.qiehuanyuying);
                opentuku();
                break;
            case R.id.image_xiala:
                yuyinytpe=0;
                imageYuying.setImageResource(R.mipmap.qiehuanyuying);
                // Toggles the file panel, which is panel 2. When closed, it rotates the arrow to
                // 180 and shows the panel; when open, it rotates the arrow to 360 and hides the
                // whole panel container. The keyboard is hidden in both cases.
                if(xialatype==0){
                    imageXiala.setRotation(180f);
                    xialatype=1;
                    showFragment(2);
                    hideKeyboard(etContext);
                }else{
                    imageXiala.setRotation(360f);
                    xialatype=0;
                    hideKeyboard(etContext);
                    idContent.setVisibility(View.GONE);

                }

                break;
            case R.id.tv_fasong:
                yuyinytpe=0;
                imageYuying.setImageResource(R.mipmap.qiehuanyuying);
                // Only non-blank text starts the "chat" verification. The callback reads the text
                // box again, so the box content at the moment the answer arrives is what gets
                // sent.
                if(!TextUtils.isEmpty(etContext.getText().toString().trim())){
                    yanzhengshifoukeyifaxiaoxi("chat");
                }else{
                    showToast("请输入要发送的内容");
                }

                break;

            case R.id.image_biaoqing:
                yuyinytpe=0;
                imageYuying.setImageResource(R.mipmap.qiehuanyuying);
                showFragment(1);
                hideKeyboard(etContext);
                break;
            case R.id.imageyuying:
                // Opening voice mode needs both CAMERA and RECORD_AUDIO. Only when both are
                // granted does it switch to panel 3 and the keyboard icon. A tap while already in
                // voice mode closes the panel and brings the keyboard back.
                if(yuyinytpe==0){
                    PermissionsUtil.requestPermission(KeFuActivity.this, new PermissionListener(){
                        @Override
                        public void permissionGranted(@NonNull String[] permissions) {
                            //去打开录音
                            yuyinytpe=1;
                            imageYuying.setImageResource(R.mipmap.liaotianjianpan);
                            showFragment(3);
                            hideKeyboard(etContext);
                        }

                        @Override
                        public void permissionDenied(@NonNull String[] permissions) {
                            Toast.makeText(KeFuActivity.this, "拒绝权限将无法打开语音功能", Toast.LENGTH_LONG).show();
                        }
                    }, new String[]{Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO},false,null);

                }else{
                    yuyinytpe=0;
                    imageYuying.setImageResource(R.mipmap.qiehuanyuying);
                        showKeyboard();
                    idContent.setVisibility(View.GONE);
                }

                break;
        }
    }

    /**
     * 打开相册
     */
    private void opentuku(){
        // The picked image comes back through onActivityResult under REQUEST_PICK; a denial only
        // shows a toast.
        PermissionsUtil.requestPermission(context, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                //去打开相册
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                showToast("拒绝权限将无法打开相册");
            }
        }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},false,null);
    }


    /**
     * 打开相机
     */
    private void dakaixiangji(){
        // CameraActivity is started without a request code, so nothing returns from it through
        // onActivityResult. Storage and camera permission must both be granted first.
        PermissionsUtil.requestPermission(context, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                //去打开相机
                Intent intent = new Intent(context, CameraActivity.class);
                startActivity(intent);
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                showToast("拒绝权限将无法打开相册");
            }
        }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA},false,null);
    }

    /**
     * 验证是否可以发送消息
     */
    private void yanzhengshifoukeyifaxiaoxi(String type){
        // The same request serves every kind of message, and "type" in the map is the fixed "1".
        // The type argument is handed to the presenter beside the map, and the success and failure
        // callbacks branch on the type they receive: "chat", "pic", "voice", "video", "6", "7" or
        // "23".
        Map<String,String> maps=new TreeMap<>();
        maps.put("type","1");
        maps.put("uid",AppContent.userBean.getUid());
        maps.put("fuid",touid+"");
        maps.put("token",AppContent.userBean.getToken());
        presenter.verify_chat(MapProcessingUtils.getInstance().getMap(maps),type);

    }

    /**
     * 显示底部面板：1表情，2文件，3语音
     * @param type
     */
    public void showFragment(int type) {
            // Shows the panel container, scrolls to the newest row, and hides every panel created
            // so far before showing the chosen one, so at most one panel is visible. Each panel is
            // created and added on first use only; later calls just show it. A type other than 1,
            // 2 or 3 leaves the container visible with all panels hidden.
            idContent.setVisibility(View.VISIBLE);
        recyclerview.scrollToPosition(adapter.getItemCount() - 1);//底部
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            hideFragments(transaction);
            switch (type) {
                case 1:
                    if (chatEmotionFragment == null) {
                        chatEmotionFragment = new ChatEmotionFragment();
                        transaction.add(R.id.id_content, chatEmotionFragment);
                    } else {
                        transaction.show(chatEmotionFragment);
                    }
                    break;
                case 2:
                    if (keFuWenJianFragment == null) {
                        keFuWenJianFragment = new KeFuWenJianFragment();
                        transaction.add(R.id.id_content, keFuWenJianFragment);
                    } else {
                        transaction.show(keFuWenJianFragment);
                    }
                    break;
                case 3:
                    if (yuYinFragment == null) {
                        yuYinFragment = new YuYinFragment();
                        transaction.add(R.id.id_content, yuYinFragment);
                    } else {
                        transaction.show(yuYinFragment);
                    }
                    break;
            }
            transaction.commit();
        }
    /**
     * Only panels that already exist are hidden; a null field means that panel was never added to
     * the container.
     */
    private void hideFragments(FragmentTransaction transaction) {
            if (chatEmotionFragment != null) {
                transaction.hide(chatEmotionFragment);
            }
            if (keFuWenJianFragment != null) {
                transaction.hide(keFuWenJianFragment);
            }
            if (yuYinFragment != null) {
                transaction.hide(yuYinFragment);
            }
        }
    /**
     * 单聊接收回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onEvent(DanLiaoMessageBean messageBean) {
        // Only messages whose sender uid equals touid belong to this screen. Any other message is
        // dropped, including the foreground state update at the end of this method.
        if(messageBean.getUid()!=touid){
            return;
        }
        // An mtype 23 message makes the screen reload its whole list from the local store instead
        // of appending a row.
        if(messageBean.getMtype()==23){
            arrayList.clear();
            Map<String,String> maps=new HashMap<>();
            maps.put("uid",AppContent.userBean.getUid());
            maps.put("touid",touid+"");
            maps.put("ctype",ctype);
            arrayList.addAll(AppContent.cardServicel.getChatData(maps,page));
            adapter.notifyDataSetChanged();
        }else{
            // Builds a row for an incoming message with uid and touid swapped relative to the
            // event. The row's touid is the sender, which equals this screen's touid, and its uid
            // is the event's touid.
            QunLiaoBean qunLiaoBean = new QunLiaoBean();
            qunLiaoBean.setUpdate_time(messageBean.getTime());
            qunLiaoBean.setType(messageBean.getType());
            qunLiaoBean.setUid(messageBean.getTouid()+"");
            qunLiaoBean.setTouid(messageBean.getUid());
            qunLiaoBean.setSmsid(messageBean.getSmsid());
            // mtype 14 copies the zhuanzhangislingqu flag onto each existing row with the same
            // tran_id and is itself shown as an mtype 5 row. equals is called on each row's
            // tran_id, so every row in the list needs a non-null tran_id here.
            if(messageBean.getMtype()==14){
                for (int i = 0; i <arrayList.size() ; i++) {
                    if(arrayList.get(i).getTran_id().equals(messageBean.getTran_id())){
                        arrayList.get(i).setZhuanzhangislingqu(messageBean.getZhuanzhangislingqu());
                        adapter.notifyItemChanged(i,"123");
                    }
                }
                qunLiaoBean.setMtype(5);
            }else{
                qunLiaoBean.setMtype(messageBean.getMtype());
            }
            if(qunLiaoBean.getMtype()==13){
                // mtype 13 carries two values split on '|'. The part before becomes the row text,
                // and the part after is a red_id; every mtype 3 row with that red_id gets red_type
                // 3. For example, "text|42" shows "text" and updates the mtype 3 row whose red_id
                // is "42". A message with no '|' has no infs[1] and throws
                // ArrayIndexOutOfBoundsException.
                String[] infs=messageBean.getMessage().split("[|]");
                qunLiaoBean.setMessage(infs[0]);
                for (int i = 0; i <arrayList.size() ; i++) {
                    if(arrayList.get(i).getMtype()==3){
                        L.i("arrayList.get(i).getRed_id()===="+arrayList.get(i).getRed_id());
                        if(arrayList.get(i).getRed_id().equals(infs[1])){
                            arrayList.get(i).setRed_type(3);
                            adapter.notifyItemChanged(i,"123");
                        }
                    }
                }
            }else{
                qunLiaoBean.setMessage(messageBean.getMessage());
            }
            qunLiaoBean.setIsd(1);
            qunLiaoBean.setIs_success(1);
            qunLiaoBean.setCtype(messageBean.getCtype());
            // getMsgid is parsed as a long, so it must be a decimal number; any other text throws
            // NumberFormatException.
            qunLiaoBean.setChat_id(Long.parseLong(messageBean.getMsgid()));
            qunLiaoBean.setPic(messageBean.getUhead());
            L.i("名字是好多==============="+messageBean.getUnick());
            L.i("名字是好多==============="+messageBean.getTonick());
            qunLiaoBean.setTonick(messageBean.getUnick());
            // An mtype 5 message keeps its own flag and also copies it onto every earlier row with
            // the same tran_id; the event's tran_id must be non-null for the comparison.
            if(messageBean.getMtype()==5){
                qunLiaoBean.setZhuanzhangislingqu(messageBean.getZhuanzhangislingqu());
                for (int i = 0; i <arrayList.size() ; i++) {
                    if(messageBean.getTran_id().equals(arrayList.get(i).getTran_id())){
                        arrayList.get(i).setZhuanzhangislingqu(messageBean.getZhuanzhangislingqu());
                        adapter.notifyItemChanged(i,"123");
                    }
                }
            }

            if(messageBean.getMtype()==3){
                qunLiaoBean.setRed_id(messageBean.getRed_id());
                qunLiaoBean.setRed_total_price(messageBean.getRed_total_price());
            }
            arrayList.add(qunLiaoBean);
            adapter.notifyItemRangeInserted(arrayList.size()-1,1);
            // canScrollVertically(1) is true while rows remain below the viewport, so a reader who
            // has scrolled up is not pulled down. Only when the list is already at the bottom does
            // it follow the new row.
            if (recyclerview.canScrollVertically(1)) {
                adapter.notifyItemChanged(arrayList.size()-1);
            } else {
                recyclerview.scrollToPosition(adapter.getItemCount() - 1);
            }
            if(messageBean.getMtype()==7){
                llContent.startAnimation(anim);
            }
        }

        // The arguments come from the event itself rather than from this screen's fields.
        if (ActivityUtils.isForeground(this)) {
            AppContent.cardServicel.xiugaidanqianliaotianxixidezhuangtai(messageBean.getTouid()+"",messageBean.getUid()+"",messageBean.getCtype()+"");
        }
    }


    /**
     * 单聊发送之后回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onEvent(DanLiaoFaSongZhiHouZijiHuidiao messageBean) {
        // Finds the sent row by its local chat_id, which is the msgid given to the WebSocket
        // payload. It stores the server smsid in place of the "-1" set at send time and marks the
        // row successful. Only the last position is rebound before the list scrolls to the bottom.
        L.i("你好啊====");
        for (int i = 0; i <arrayList.size() ; i++) {
            if(arrayList.get(i).getChat_id()==messageBean.getMsgid()){
                arrayList.get(i).setSmsid(messageBean.getSmsid());
                arrayList.get(i).setIs_success(1);
            }
        }
        adapter.notifyItemChanged(arrayList.size()-1);
        recyclerview.scrollToPosition(adapter.getItemCount() - 1);//底部
    }

    /**
     * Any DanLiaoHaoYouZiLiaoBean event closes this screen, whatever it contains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onEvent(DanLiaoHaoYouZiLiaoBean messageBean) {
        finish();
    }

    /**
     * Keeps the event and starts a type "7" send. That branch sends a fixed "0" message and does
     * not read this field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onEvent(DouYiDouBean douYiDouBean) {
        this.douYiDouBean=douYiDouBean;
        yanzhengshifoukeyifaxiaoxi("7");
    }

    /**
     * The chosen card is read in the "6" branch of both send callbacks and nowhere else.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onEvent(XuanZheMingPiaBean xuanZheMingPiaBean) {
        this.xuanZheMingPiaBean=xuanZheMingPiaBean;
        yanzhengshifoukeyifaxiaoxi("6");
    }

    /**
     * A "pic" camera result is compressed first and verified only afterwards. Any other type, such
     * as "video", goes straight to verification with the type as the branch key.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onEvent(CameraBean cameraBean) {
        this.cameraBean=cameraBean;
        this.cameraBean=cameraBean;
        if(cameraBean.getType().equals("pic")){
            paizhaozhihou(cameraBean);
        }else{
            yanzhengshifoukeyifaxiaoxi(cameraBean.getType());
        }

    }

    /**
     * A tempFile set here takes precedence over the Uri returned to the next onActivityResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onEvent(File file) {
        this.tempFile=file;
    }


    public void paizhaozhihou(CameraBean imageFile){
        // Compresses the camera picture with Luban into a new directory, named from the current
        // time and the uid, under the app's external files area. ignoreBy(100) leaves files of 100
        // KB or less uncompressed. The compressed file replaces cameraBean's file before the "pic"
        // verification, so the upload uses it. A compression error is only logged, and nothing is
        // sent.
        File urlFile=getExternalFilesDir(System.currentTimeMillis()+AppContent.userBean.getUid());
        Luban.with(this)
                .load(imageFile.getFile().getPath())
                .ignoreBy(100)
                .setTargetDir(urlFile.getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }
                    @Override
                    public void onSuccess(File file) {
                        if(cameraBean==null){
                            cameraBean=new CameraBean();
                        }
                        cameraBean.setFile(file);
                        cameraBean.setType("pic");
                        if(!TextUtils.isEmpty(file.getPath())){
                            Map<String,String> maps=new TreeMap<>();
                            maps.put("type","1");
                            maps.put("uid",AppContent.userBean.getUid());
                            maps.put("fuid",touid+"");
                            maps.put("token",AppContent.userBean.getToken());
                            // Makes the same request that yanzhengshifoukeyifaxiaoxi builds,
                            // written out inline.
                            presenter.verify_chat(MapProcessingUtils.getInstance().getMap(maps),"pic");
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        L.i("压缩失败====="+e.toString());

                    }
                }).launch();
    }


    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onEvent(YuYingBean yuYingBean) {
        // The clip is read in the "voice" branch and again in uploadSuccess.
        this.yuYingBean=yuYingBean;
        yanzhengshifoukeyifaxiaoxi("voice");
    }
    /**
     * While shouCangDanLiaoBean is non-null, the next "chat" or "pic" send uses its message
     * instead of the typed text or camera file, and then clears it. Type 2 sends as "chat" and 3
     * as "pic"; any other type is not kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onEvent(ShouCangDanLiaoBean shouCangDanLiaoBean) {
        this.shouCangDanLiaoBean=(shouCangDanLiaoBean.getType()==2||shouCangDanLiaoBean.getType()==3)?shouCangDanLiaoBean:null;
        if(shouCangDanLiaoBean.getType()==2){
            yanzhengshifoukeyifaxiaoxi("chat");
        }else if(shouCangDanLiaoBean.getType()==3){
            yanzhengshifoukeyifaxiaoxi("pic");
        }else if(shouCangDanLiaoBean.getType()==7){

        }
    }
    /**
     * Stops screenshot listening only when the app is no longer in the foreground; onResume starts
     * it again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if(!ActivityUtils.isForeground(this)){
            shotListenManager.setListener(null);
            shotListenManager.stopListen();
        }
    }
    @Override
    public void doNext(long sms_id) {

    }

    @Override
    public void dianjitouxiang(View view, int position) {

    }
    /**
     * 验证是不是发送消息回调
     */

    @Override
    public void verify_chatSuccess(String type) {
        // Builds the fields shared by every kind of send: both ids, both heads and nicks (the
        // peer's taken from verifFriendBean), and isfive. isfive is "0" when the list is empty or
        // when panDuanShiJian returns an empty string for the last row's update_time, and "1"
        // otherwise. The same value goes into the row and is appended to most wire messages.
        Map<String,String> maps=new TreeMap<>();
        maps.put("type","chat");
        maps.put("uid",AppContent.userBean.getUid());
        maps.put("ctype","0");
        maps.put("touid",touid+"");
        maps.put("uhead",AppContent.userInfoBean.getHead_img());
        maps.put("tohead",verifFriendBean.getHead());
        maps.put("tonick",verifFriendBean.getNick());
        maps.put("unick",AppContent.userInfoBean.getNick());
        if(arrayList.size()>0){
            String str=LiaoTianTimeJiSuan.getIntest().panDuanShiJian(arrayList.get(arrayList.size()-1).getUpdate_time());
            if(TextUtils.isEmpty(str)){
                maps.put("isfive","0");
            }else{
                maps.put("isfive","1");
            }
        }else{
            maps.put("isfive","0");
        }
        maps.put("is_success","1");
        maps.put("isfs_or_js","1");
        // qunLiaoBean becomes the new list row and content the JSON body. Most branches first
        // store the map locally with fasongchauru, keep the returned id as chat_id, then overwrite
        // "message" with the wire form and send it.
        QunLiaoBean qunLiaoBean = new QunLiaoBean();
        JSONObject content = new JSONObject();
        if(type.equals("chat")){
            maps.put("mtype","0");
            qunLiaoBean.setMtype(0);
            // The text comes from the box unless a favourite is pending, in which case the
            // favourite's message wins. An empty result returns before any row is added.
            String context=etContext.getText().toString().trim();
            if(shouCangDanLiaoBean!=null){
                context=shouCangDanLiaoBean.getMessage();
            }
            if(!TextUtils.isEmpty(context)){
                qunLiaoBean.setMessage(context);
                maps.put("message",context);
                // The map is stored with the plain text as its message; only afterwards is
                // "message" replaced by the JSON with message and isfive that goes over the
                // WebSocket. The local store and the wire therefore hold different forms.
                chat_id=AppContent.cardServicel.fasongchauru(maps);
                try {
                    content.put("message", context);
                    content.put("isfive", maps.get("isfive"));//消息
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                maps.put("message", content.toString());//消息
                maps.put("msgid", chat_id+"");
                maps.put("token", AppContent.userBean.getToken());
                WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(maps)).toString());

                // The pending favourite and the text box are cleared only after a message was
                // built, so the next send starts clean.
                shouCangDanLiaoBean=null;
                etContext.setText("");
            }else{
                return;
            }

        }else if(type.equals("pic")){
            // Without a pending favourite, the picture is uploaded first and no row is added here;
            // uploadSuccess adds the row once the upload answers. The position passed is the
            // current last index.
            if(shouCangDanLiaoBean==null){
                presenter.upload(cameraBean.getType(),cameraBean.getFile(),cameraBean.getFile().getName(),arrayList.size()-1);
                return;
            }else{
                qunLiaoBean.setMtype(1);
                maps.put("mtype","1");
                String message=shouCangDanLiaoBean.getMessage();
                JSONObject jsonObject=null;
                try {
                    // There are three cases. A favourite stored as JSON already carries message,
                    // imageHeight and imageWidth, and missing sizes come back as 0 from optInt. A
                    // plain URL not yet measured is loaded with Glide, and this method returns. A
                    // plain URL equal to chicunUrl, the one just measured, is wrapped into the
                    // same JSON with the measured size.
                    if(isGoodJson(shouCangDanLiaoBean.getMessage())){
                         jsonObject=new JSONObject(shouCangDanLiaoBean.getMessage());
                        message=jsonObject.optString("message");//消息
                        imageHeight=jsonObject.optInt("imageHeight");//高度
                        imageWidth=jsonObject.optInt("imageWidth");//宽度

                    }else if(!message.equals(chicunUrl)){
                        // Example: a plain URL U with chicunUrl null is loaded. An 800x600 bitmap
                        // sets imageWidth 800, imageHeight 600 and chicunUrl U, and the re-entry
                        // into verify_chatSuccess("pic") takes the last branch, because
                        // shouCangDanLiaoBean is still set. If the load fails, the earlier sizes
                        // are kept, 500x400 at first.
                        final String url=message;
                        Glide.with(context).asBitmap()
                                .load(message)
                                .apply(RequestOptionsUtils.getchuoyichuo(context))
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                        imageWidth=bitmap.getWidth();
                                        imageHeight=bitmap.getHeight();
                                        chicunUrl=url;
                                        verify_chatSuccess("pic");
                                    }

                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        chicunUrl=url;
                                        verify_chatSuccess("pic");
                                    }
                                });
                        return;
                    }else{
                        // Resetting chicunUrl makes the same URL be measured again the next time
                        // it is sent.
                        chicunUrl=null;
                        jsonObject = new JSONObject();
                        jsonObject.put("message", message);//消息
                        jsonObject.put("imageHeight", imageHeight);//高度
                        jsonObject.put("imageWidth", imageWidth);//宽度
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                qunLiaoBean.setMessage(jsonObject.toString());
                maps.put("message", jsonObject.toString());
                maps.put("ctype","0");
                maps.put("gid","0");
                maps.put("uhead",AppContent.userInfoBean.getHead_img());
                maps.put("tohead",verifFriendBean.getHead());
                maps.put("tonick",verifFriendBean.getNick());
                maps.put("unick",AppContent.userInfoBean.getNick());
                chat_id=AppContent.cardServicel.fasongchauru(maps);
                // The wire form of a picture is url|height|width|isfive, with height before width,
                // while the stored row keeps the JSON. uploadSuccess uses the same order.
                maps.put("message",message+"|"+imageHeight+"|"+imageWidth+"|"+maps.get("isfive"));//消息
                maps.put("msgid", chat_id+"");
                maps.put("token", AppContent.userBean.getToken());
                WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(maps)).toString());
                shouCangDanLiaoBean=null;
            }
        }else if(type.equals("voice")){
            maps.put("mtype","2");
            qunLiaoBean.setMtype(2);
            // No voice row is added here: the JSON built now stays in local variables, and
            // uploadSuccess builds the row again after the file upload.
            File file = new File(yuYingBean.getFilePath());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("path",yuYingBean.getFilePath());
                jsonObject.put("seconds",yuYingBean.getSeconds());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            qunLiaoBean.setMessage(jsonObject.toString());
            maps.put("message", jsonObject.toString());
            presenter.upload(type,file,file.getName(),arrayList.size()-1);
            return;
        }else if(type.equals("video")){
            // The video file in cameraBean is uploaded like a picture. uploadSuccess adds the row
            // with the sizes read from the file.
            maps.put("mtype","4");
            qunLiaoBean.setMtype(4);
            qunLiaoBean.setMessage(cameraBean.getFile().getPath());
            maps.put("message", cameraBean.getFile().getPath());
            presenter.upload(cameraBean.getType(),cameraBean.getFile(),cameraBean.getFile().getName(),arrayList.size()-1);
            return;
        }else if(type.equals("6")){
            maps.put("mtype","6");
            qunLiaoBean.setMtype(6);
            try {
                content.put("head",xuanZheMingPiaBean.getHead());
                if(!TextUtils.isEmpty(xuanZheMingPiaBean.getFname())){
                    content.put("name",xuanZheMingPiaBean.getFname());
                }else if(!TextUtils.isEmpty(xuanZheMingPiaBean.getNick())){
                    content.put("name",xuanZheMingPiaBean.getNick());
                } else if(!TextUtils.isEmpty(xuanZheMingPiaBean.getMobile())){
                    content.put("name",xuanZheMingPiaBean.getMobile());
                }
                content.put("account",xuanZheMingPiaBean.getAccount());
                content.put("fuid",xuanZheMingPiaBean.getFuid());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            qunLiaoBean.setMessage(content.toString());
            maps.put("message", content.toString());
            chat_id=AppContent.cardServicel.fasongchauru(maps);
            // The wire form of a card is head|name|account|fuid|isfive, with the same name choice
            // as above. When no name is found, the payload is only the head followed by '|'.
            String duizhong=xuanZheMingPiaBean.getHead()+"|";
            if(!TextUtils.isEmpty(xuanZheMingPiaBean.getFname())){
                duizhong+=xuanZheMingPiaBean.getFname()+"|"+xuanZheMingPiaBean.getAccount()+"|"+xuanZheMingPiaBean.getFuid()+"|"+maps.get("isfive");
            }else if(!TextUtils.isEmpty(xuanZheMingPiaBean.getNick())){
                duizhong+=xuanZheMingPiaBean.getNick()+"|"+xuanZheMingPiaBean.getAccount()+"|"+xuanZheMingPiaBean.getFuid()+"|"+maps.get("isfive");
            } else if(!TextUtils.isEmpty(xuanZheMingPiaBean.getMobile())){
                duizhong+=xuanZheMingPiaBean.getMobile()+"|"+xuanZheMingPiaBean.getAccount()+"|"+xuanZheMingPiaBean.getFuid()+"|"+maps.get("isfive");
            }
            maps.put("message", duizhong);//消息
            maps.put("msgid", chat_id+"");
            maps.put("token", AppContent.userBean.getToken());
            WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(maps)).toString());
        }else if(type.equals("7")){
            // The stored row and the map hold "0", and the wire form is "0|isfive". Appending the
            // row below starts the animation, just as for incoming mtype 7 rows.
            maps.put("mtype","7");
            qunLiaoBean.setMtype(7);
            qunLiaoBean.setMessage("0");
            maps.put("message", "0");
            chat_id=AppContent.cardServicel.fasongchauru(maps);
            maps.put("message", "0|"+maps.get("isfive"));//消息
            maps.put("msgid", chat_id+"");
            maps.put("token", AppContent.userBean.getToken());
            WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(maps)).toString());
        }else if(type.equals("8")){

        }else if(type.equals("23")){//撤回消息

            // Recalls the row picked in longAn, at changanshijianposition. That row's server id is
            // looked up from its local chat_id and sent as the message. A new local row with a
            // fixed notice text is stored, and the original row is deleted from the store and from
            // the list. The shared code below then appends the notice row.
            maps.put("mtype","23");
            qunLiaoBean.setMtype(23);

           String smsid= AppContent.cardServicel.chaxunfuwuqixoapxiID(arrayList.get(changanshijianposition).getChat_id()+"");
            qunLiaoBean.setMessage("你撤回了一条消息");
            maps.put("message", "你撤回了一条消息");
            chat_id=AppContent.cardServicel.fasongchauru(maps);
            maps.put("message", smsid);
            maps.put("msgid", chat_id+"");
            maps.put("token", AppContent.userBean.getToken());
            WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(maps)).toString());
            etContext.setText("");
            AppContent.cardServicel.shanchumoutiaoxiaoxi(arrayList.get(changanshijianposition).getChat_id()+"",arrayList.get(changanshijianposition).getUid()+"",arrayList.get(changanshijianposition).getTouid()+"","0");
            arrayList.remove(changanshijianposition);
            adapter.notifyItemRemoved(changanshijianposition);
        }

        // Shared tail for branches that did not return. smsid stays "-1" until the send-result
        // event replaces it, chat_id links the row to that event, and the row is appended and
        // scrolled into view.
        qunLiaoBean.setIsfive(Integer.parseInt(maps.get("isfive")+""));
        qunLiaoBean.setUpdate_time(System.currentTimeMillis());
        qunLiaoBean.setType(maps.get("type"));
        qunLiaoBean.setUid(AppContent.userBean.getUid());
        qunLiaoBean.setTouid(touid);
        qunLiaoBean.setSmsid("-1");
        qunLiaoBean.setIsd(1);
        qunLiaoBean.setIs_success(1);
        qunLiaoBean.setCtype(1);
        qunLiaoBean.setChat_id(chat_id);
        qunLiaoBean.setIsfs_or_js(1);
        qunLiaoBean.setPic(AppContent.userInfoBean.getHead_img());
        arrayList.add(qunLiaoBean);
        adapter.notifyItemInserted(arrayList.size()-1);
        recyclerview.scrollToPosition(adapter.getItemCount() - 1);//底部
        if(qunLiaoBean.getMtype()==7){
            llContent.startAnimation(anim);
        }
    }

    @Override
    public void verify_chatFail(String mg, String type) {
        // Builds the same shared map as verify_chatSuccess, but with is_success "3" and the
        // failure text mg under meiyouquanxian. Each branch stores the row locally with
        // fasongchauru; nothing is uploaded or written to the WebSocket, so the row appears with
        // status 3 and mg attached.
        Map<String,String> maps=new TreeMap<>();
        maps.put("type","chat");
        maps.put("uid",AppContent.userBean.getUid());
        maps.put("ctype","0");
        maps.put("touid",touid+"");
        maps.put("uhead",AppContent.userInfoBean.getHead_img());
        maps.put("tohead",verifFriendBean.getHead());
        maps.put("tonick",verifFriendBean.getNick());
        maps.put("unick",AppContent.userInfoBean.getNick());
        if(arrayList.size()>0){
            String str=LiaoTianTimeJiSuan.getIntest().panDuanShiJian(arrayList.get(arrayList.size()-1).getUpdate_time());
            if(TextUtils.isEmpty(str)){
                maps.put("isfive","0");
            }else{
                maps.put("isfive","1");
            }
        }else{
            maps.put("isfive","0");
        }
        maps.put("is_success","3");
        maps.put("meiyouquanxian",mg);
        QunLiaoBean qunLiaoBean = new QunLiaoBean();
        JSONObject content = new JSONObject();
        if(type.equals("chat")){
            maps.put("mtype","0");
            qunLiaoBean.setMtype(0);
            String context=etContext.getText().toString().trim();
            if(shouCangDanLiaoBean!=null){
                context=shouCangDanLiaoBean.getMessage();
            }
            qunLiaoBean.setMessage(context);
            maps.put("message",context);
            chat_id=AppContent.cardServicel.fasongchauru(maps);
            maps.put("message", mg+"|"+maps.get("isfive"));//消息
            maps.put("msgid", chat_id+"");
            maps.put("token", AppContent.userBean.getToken());
            etContext.setText("");
            shouCangDanLiaoBean=null;
        }else if(type.equals("pic")){
            maps.put("mtype","1");
            qunLiaoBean.setMtype(1);
            // Without a pending favourite, the row keeps the picture's local file path, because no
            // upload took place.
            if(shouCangDanLiaoBean==null){
                qunLiaoBean.setMessage(cameraBean.getFile().getPath());
                maps.put("message", cameraBean.getFile().getPath());
            }else{
                qunLiaoBean.setMessage(shouCangDanLiaoBean.getMessage());
                maps.put("message", shouCangDanLiaoBean.getMessage());
                shouCangDanLiaoBean=null;
            }
            chat_id=AppContent.cardServicel.fasongchauru(maps);
        }else if(type.equals("voice")){
            maps.put("mtype","2");
            qunLiaoBean.setMtype(2);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("path",yuYingBean.getFilePath());
                jsonObject.put("seconds",yuYingBean.getSeconds());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            qunLiaoBean.setMessage(jsonObject.toString());
            maps.put("message", jsonObject.toString());
            chat_id=AppContent.cardServicel.fasongchauru(maps);
        }else if(type.equals("video")){
            maps.put("mtype","4");
            qunLiaoBean.setMtype(4);
            qunLiaoBean.setMessage(cameraBean.getFile().getPath());
            maps.put("message", cameraBean.getFile().getPath());
            chat_id=AppContent.cardServicel.fasongchauru(maps);
        }else if(type.equals("6")){
            maps.put("mtype","6");
            qunLiaoBean.setMtype(6);
            try {
                content.put("head",xuanZheMingPiaBean.getHead());
                if(!TextUtils.isEmpty(xuanZheMingPiaBean.getFname())){
                    content.put("name",xuanZheMingPiaBean.getFname());
                }else if(!TextUtils.isEmpty(xuanZheMingPiaBean.getNick())){
                    content.put("name",xuanZheMingPiaBean.getNick());
                } else if(!TextUtils.isEmpty(xuanZheMingPiaBean.getMobile())){
                    content.put("name",xuanZheMingPiaBean.getMobile());
                }
                content.put("account",xuanZheMingPiaBean.getAccount());
                content.put("fuid",xuanZheMingPiaBean.getFuid());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            qunLiaoBean.setMessage(content.toString());
            maps.put("message", content.toString());
            chat_id=AppContent.cardServicel.fasongchauru(maps);
        }else if(type.equals("7")){
            maps.put("mtype","7");
            qunLiaoBean.setMtype(7);
            qunLiaoBean.setMessage("0");
            // For type "7", the stored map holds mg while the row shows "0".
            maps.put("message", mg);
            chat_id=AppContent.cardServicel.fasongchauru(maps);
        }
        qunLiaoBean.setIsfive(Integer.parseInt(maps.get("isfive")+""));
        qunLiaoBean.setUpdate_time(System.currentTimeMillis());
        qunLiaoBean.setType(maps.get("type"));
        qunLiaoBean.setUid(AppContent.userBean.getUid());
        qunLiaoBean.setTouid(touid);
        qunLiaoBean.setSmsid("-1");
        qunLiaoBean.setIsd(1);
        qunLiaoBean.setIs_success(3);
        qunLiaoBean.setCtype(1);
        qunLiaoBean.setChat_id(chat_id);
        qunLiaoBean.setIsfs_or_js(1);
        qunLiaoBean.setMeiyouquanxian(mg);
        qunLiaoBean.setPic(AppContent.userInfoBean.getHead_img());
        arrayList.add(qunLiaoBean);
        adapter.notifyItemInserted(arrayList.size()-1);
        recyclerview.scrollToPosition(adapter.getItemCount() - 1);//底部
    }

    /**
     * 验证是否是好友回调引
     */
    @Override
    public void verif_friendSuccess(VerifFriendBean verifFriendBean, int types) {
        // Stores the peer's data and passes it to the file panel if that panel exists. types picks
        // the follow-up: 0, from onResume, only stores; 1 opens the friend info screen; 2, from a
        // card tap in mingpian, opens the card detail screen with add_type "2".
        this.verifFriendBean=verifFriendBean;
        if(keFuWenJianFragment!=null){
            keFuWenJianFragment.setVerifFriendBean(verifFriendBean);
        }
        if(types==1){//获取好友资料
            Intent intent=new Intent(KeFuActivity.this, DanLiaoHaoYouZiLiaoActivity.class);
            intent.putExtra("verifFriendBean", verifFriendBean);
            startActivity(intent);
        }else if(types==2){//点击名片
            Intent intent=new Intent(KeFuActivity.this, MingPianXiangQingActivity.class);
            intent.putExtra("verifFriendBean", verifFriendBean);
            intent.putExtra("add_type", "2");
            startActivity(intent);
        }
    }

    @Override
    public void verif_friendFail(String mg) {
        // Only a toast: verifFriendBean keeps its earlier value, which is null if no check has
        // succeeded yet.
        showToast(mg);
    }


    /**
     * 上传文件成功回调
     */
    @Override
    public void uploadSuccess(String function, String type, int position) {
        // function is the value put in the message for the uploaded file, and position is not
        // read. The row and the wire message are built here, after the upload, from the same
        // pending fields the send callback used, cameraBean or yuYingBean.
        QunLiaoBean qunLiaoBean = new QunLiaoBean();
        Map<String,String> maps=new TreeMap<>();
        maps.put("type","chat");
        maps.put("uid",AppContent.userBean.getUid());
        maps.put("ctype","0");
        maps.put("touid",touid+"");
        maps.put("uhead",AppContent.userInfoBean.getHead_img());
        maps.put("tohead",verifFriendBean.getHead());
        maps.put("tonick",verifFriendBean.getNick());
        maps.put("unick",AppContent.userInfoBean.getNick());
        if(arrayList.size()>0){
            String str=LiaoTianTimeJiSuan.getIntest().panDuanShiJian(arrayList.get(arrayList.size()-1).getUpdate_time());
            if(TextUtils.isEmpty(str)){
                maps.put("isfive","0");
            }else{
                maps.put("isfive","1");
            }
        }else{
            maps.put("isfive","0");
        }
        maps.put("is_success","1");
        JSONObject content = new JSONObject();
        try {
            if(type.equals("pic")){
                maps.put("mtype","1");
                qunLiaoBean.setMtype(1);
                // inJustDecodeBounds reads only the width and height of the compressed file,
                // without loading its pixels; decodeFile then returns null but fills outWidth and
                // outHeight. Example: a 1080x1920 file gives stored JSON with imageWidth 1080 and
                // imageHeight 1920, and the wire message url|1920|1080|isfive.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(cameraBean.getFile().getPath(), options);
                int outWidth = options.outWidth;
                int outHeight = options.outHeight;
                    content.put("message", function);//消息
                    content.put("imageWidth", outWidth);//宽度
                    content.put("imageHeight", outHeight);//高度
                maps.put("message", content.toString());
                qunLiaoBean.setMessage(content.toString());
                chat_id=AppContent.cardServicel.fasongchauru(maps);

                maps.put("message", function+"|"+outHeight+"|"+outWidth+"|"+maps.get("isfive"));//消息
                maps.put("msgid", chat_id+"");
                maps.put("token", AppContent.userBean.getToken());
                WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(maps)).toString());

            }else if(type.equals("voice")){
                maps.put("mtype","2");
                qunLiaoBean.setMtype(2);
                File file = new File(yuYingBean.getFilePath());
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("path",yuYingBean.getFilePath());
                    jsonObject.put("seconds",yuYingBean.getSeconds());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                qunLiaoBean.setMessage(jsonObject.toString());
                maps.put("message", jsonObject.toString());
                chat_id=AppContent.cardServicel.fasongchauru(maps);
                maps.put("msgid", chat_id+"");
                maps.put("token", AppContent.userBean.getToken());
                // The voice wire form is url|seconds|isfive, while the stored row keeps the local
                // path and the seconds as JSON.
                maps.put("message", function+"|"+yuYingBean.getSeconds()+"|"+maps.get("isfive"));
                WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(maps)).toString());

            }else if(type.equals("video")){
                maps.put("mtype","4");
                maps.put("mtype","4");
                qunLiaoBean.setMtype(4);
                // Width and height come from the video's metadata as strings. A RuntimeException
                // from setDataSource is ignored, and extraction goes on.
                MediaMetadataRetriever retr = new MediaMetadataRetriever();
                try{
                    retr.setDataSource(cameraBean.getFile().getPath());
                }catch (RuntimeException ex) {
                }
                String rotation = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);//获取视频旋转角度
                String width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);//获取视频宽度
                String height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);//获取视频高度
                 content.put("width", width);//宽
                 content.put("height", height);//高
                 content.put("message", function);//消息
                maps.put("message", content.toString());
                qunLiaoBean.setMessage(content.toString());
                chat_id=AppContent.cardServicel.fasongchauru(maps);
                // The wire form is url|height|width|isfive. The stored JSON holds width, height
                // and the url under "message", which shipingbofang reads back.
                maps.put("message", function+"|"+height+"|"+width+"|"+maps.get("isfive"));
                maps.put("msgid", chat_id+"");
                maps.put("token", AppContent.userBean.getToken());
                WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(maps)).toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Shared tail as in verify_chatSuccess: the row starts with smsid "-1" and status 1 and is
        // appended at the end.
        qunLiaoBean.setIsfive(Integer.parseInt(maps.get("isfive")+""));
        qunLiaoBean.setUpdate_time(System.currentTimeMillis());
        qunLiaoBean.setType(maps.get("type"));
        qunLiaoBean.setUid(AppContent.userBean.getUid());
        qunLiaoBean.setTouid(touid);
        qunLiaoBean.setSmsid("-1");
        qunLiaoBean.setIsd(1);
        qunLiaoBean.setIs_success(1);
        qunLiaoBean.setCtype(1);
        qunLiaoBean.setChat_id(chat_id);
        qunLiaoBean.setIsfs_or_js(1);
        qunLiaoBean.setPic(AppContent.userInfoBean.getHead_img());
        arrayList.add(qunLiaoBean);
        adapter.notifyItemInserted(arrayList.size()-1);

        recyclerview.scrollToPosition(adapter.getItemCount() - 1);//底部


    }

    /**
     * Only shows mg. No row is added, and the pending file stays in cameraBean or yuYingBean.
     */
    @Override
    public void uploadFail(String mg, int position) {
        showToast(mg);
    }

    /**
     * 添加收藏成功
     */
    @Override
    public void addcollectionSuccess(String mg, int position) {
        showToast(mg);
    }

    /**
     * 添加收藏失败
     */
    @Override
    public void addcollectionFail(String mg) {
        showToast(mg);
    }

    /**
     * A tap on a row closes the bottom panel and the keyboard and resets both toggles. The arrow
     * is turned back when the file panel was open.
     */
    @Override
    public void QunLiao(View view,int position) {
        idContent.setVisibility(View.GONE);
        hideKeyboard(etContext);
        yuyinytpe=0;
        imageYuying.setImageResource(R.mipmap.qiehuanyuying);
        if(xialatype==1){
            imageXiala.setRotation(360f);
        }
        xialatype=0;
    }
    @Override
    public void yuyingbofang(View view,int position) {
        // The player is created on first use and reused until onDestroy releases it.
        if(mediaManager==null){
            mediaManager=new MediaManager();
        }
        // Tapping the row that owns the current clip toggles between pause and resume and rebinds
        // that row with payload "1111", without starting a new clip.
        if(positions==position){//点击自己
           if(mediaManager.isPlaying()){//正在播放则暂停
                mediaManager.pause();
               arrayList.get(position).setIsbf(false);
           }else{//已暂停则继续播放
               arrayList.get(position).setIsbf(true);
               mediaManager.resume();
           }
            adapter.notifyItemChanged(position,"1111");
            return;
        }else if(positions!=-1){//点击了别人
            if(mediaManager.isPlaying()){//正在播放
                arrayList.get(positions).setIsbf(false);
                mediaManager.resume();
                adapter.notifyItemChanged(positions,"1111");
            }
        }
        // The row's message is read as JSON and its "path" is played. A message that is not JSON
        // is caught, leaving the row marked as playing and positions pointing at it. Example: a
        // first tap on row 4 plays it and sets positions to 4, a second tap pauses it, and a third
        // resumes it.
        arrayList.get(position).setIsbf(true);
        adapter.notifyItemChanged(position,"1111");
        // 开始播放
        JSONObject jsonObject=null;
        try {
            jsonObject=new JSONObject(arrayList.get(position).getMessage());
            mediaManager.playSound(jsonObject.optString("path"), new  MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // On completion, the row is marked stopped and positions returns to -1, so the
                    // next tap on that row makes a fresh playSound call.
                    arrayList.get(position).setIsbf(false);
                    adapter.notifyItemChanged(position,"1111");
                    positions = -1;
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
        positions=position;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(KeFuActivity.this);
        if(mediaManager!=null){
            mediaManager.pause();
            mediaManager.release();
            mediaManager=null;
        }
        /**
         * 解绑注册截屏状态监听器
         */
        if(shotListenManager!=null){
            shotListenManager.setListener(null);
            shotListenManager.stopListen();
            shotListenManager = null;
        }
        System.gc();
    }
    @Override
    public void shipingbofang(View view,int position) {
        L.i("点击事件");
        // An empty message only shows a toast. A JSON message, the form uploadSuccess stores,
        // gives its "message" value as the url; any other text is used as the url itself.
        if(!TextUtils.isEmpty(arrayList.get(position).getMessage())){
            Intent intent=new Intent(this, ShiPInBoFangActivity.class);
            String url="";
            if(isGoodJson(arrayList.get(position).getMessage())){
                JSONObject jsonObject=null;
                try {
                    jsonObject=new JSONObject(arrayList.get(position).getMessage());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                url=jsonObject.optString("message");//消息
            }else{
                url=arrayList.get(position).getMessage();
            }
            intent.putExtra("url",url);
            startActivity(intent);
        }else{
            showToast("该视频已失效");
        }
    }
    @Override
    public void mingpian(View view,int position) {
        // Reads fuid from the card JSON stored by the "6" send branch and checks that user with
        // types 2, so verif_friendSuccess opens the card detail screen. A message that is not JSON
        // is only logged.
        try {
            JSONObject jsonObject = new JSONObject(arrayList.get(position).getMessage());
            Map<String,String> maps=new TreeMap<>();
            maps.put("token", AppContent.userBean.getToken());
            maps.put("uid", AppContent.userBean.getUid());
            maps.put("fuid",jsonObject.optString("fuid"));
            maps.put("group_id","0");
            presenter.verif_friend(MapProcessingUtils.getInstance().getMap(maps),2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void tupian(View view,int position) {
        // Collects every mtype 1 row into imea and finds the tapped row's index within it.
        // Example: mtypes [0,1,0,1,1] with position 3 give imea holding rows 1, 3 and 4, and
        // imageposition 1. If the tapped row is not mtype 1, the index stays 0.
        ArrayList<QunLiaoBean> imea=new ArrayList<>();
        int imageposition=0;
        for (int i = 0; i <arrayList.size() ; i++) {
            if(arrayList.get(i).getMtype()==1){
                imea.add(arrayList.get(i));
                if(i==position){
                    imageposition=imea.size()-1;
                }
            }

        }
        Intent intent=new Intent(KeFuActivity.this, LiaoTianChaKanDaTuActivity.class);
        intent.putExtra("position", imageposition);
        intent.putExtra("arrayList", imea);
        startActivity(intent);
        // The same list is also posted on EventBus, through handlers, 200 ms after the viewer is
        // started.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(200);
                    Message message = new Message();
                    message.what = 0;
                    message.obj = imea;
                    handlers.sendMessage(message);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
    /**
     * Index of the last long-pressed row; the "23" branch of verify_chatSuccess recalls the row at
     * this index.
     */
    private int changanshijianposition=-1;
    @Override
    public void longAn(View view,int position) {
        // Each menu listener below captures this position. If the list changes while the menu is
        // open, they act on whatever row is at that index at that time.
        changanshijianposition=position;
        ImItemPopupWindow imItemPopupWindow= new ImItemPopupWindow(KeFuActivity.this);
        // Recall is shown only for rows this user sent (isfs_or_js 1), and the mtype 3 branch
        // hides it again; copy is shown explicitly only for mtype 0. Each mtype from 2 to 7 hides
        // the favourite item, so favourite stays visible only for mtype 0, mtype 1 and mtypes
        // outside 0 to 7.
        if(arrayList.get(position).getIsfs_or_js()==1){
            imItemPopupWindow.getRl_chehui().setVisibility(View.VISIBLE);
        }else{
            imItemPopupWindow.getRl_chehui().setVisibility(View.GONE);
        }
        if(arrayList.get(position).getMtype()==0){
            imItemPopupWindow.getRl_baocun().setVisibility(View.GONE);
            imItemPopupWindow.getRl_fuzhi().setVisibility(View.VISIBLE);
        }else if(arrayList.get(position).getMtype()==1){
            imItemPopupWindow.getRl_fuzhi().setVisibility(View.GONE);
        }else if(arrayList.get(position).getMtype()==2){
            imItemPopupWindow.getRl_soucang().setVisibility(View.GONE);
            imItemPopupWindow.getRl_baocun().setVisibility(View.GONE);
            imItemPopupWindow.getRl_fuzhi().setVisibility(View.GONE);
            imItemPopupWindow.getRl_zhuanfa().setVisibility(View.GONE);
        }else if(arrayList.get(position).getMtype()==3){
            imItemPopupWindow.getRl_chehui().setVisibility(View.GONE);
            imItemPopupWindow.getRl_soucang().setVisibility(View.GONE);
            imItemPopupWindow.getRl_zhuanfa().setVisibility(View.GONE);
            imItemPopupWindow.getRl_baocun().setVisibility(View.GONE);
            imItemPopupWindow.getRl_fuzhi().setVisibility(View.GONE);
        }else if(arrayList.get(position).getMtype()==4){
            imItemPopupWindow.getRl_soucang().setVisibility(View.GONE);
            imItemPopupWindow.getRl_baocun().setVisibility(View.GONE);
            imItemPopupWindow.getRl_zhuanfa().setVisibility(View.GONE);
            imItemPopupWindow.getRl_fuzhi().setVisibility(View.GONE);
        }else if(arrayList.get(position).getMtype()==5){
            imItemPopupWindow.getRl_soucang().setVisibility(View.GONE);
            imItemPopupWindow.getRl_zhuanfa().setVisibility(View.GONE);
            imItemPopupWindow.getRl_baocun().setVisibility(View.GONE);
            imItemPopupWindow.getRl_fuzhi().setVisibility(View.GONE);
        }else if(arrayList.get(position).getMtype()==6){
            imItemPopupWindow.getRl_soucang().setVisibility(View.GONE);
            imItemPopupWindow.getRl_baocun().setVisibility(View.GONE);
            imItemPopupWindow.getRl_fuzhi().setVisibility(View.GONE);
        }else if(arrayList.get(position).getMtype()==7){
            imItemPopupWindow.getRl_soucang().setVisibility(View.GONE);
            imItemPopupWindow.getRl_zhuanfa().setVisibility(View.GONE);
            imItemPopupWindow.getRl_baocun().setVisibility(View.GONE);
            imItemPopupWindow.getRl_fuzhi().setVisibility(View.GONE);
        }
        imItemPopupWindow.setOutsideTouchable(true);
        imItemPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Alpha 1 keeps the window fully opaque while the menu is shown.
        backgroundAlpha(1f);
        imItemPopupWindow.show(view);
        imItemPopupWindow.setCheHui(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recall goes through the same check as a send; the removal itself happens in
                // verify_chatSuccess.
                yanzhengshifoukeyifaxiaoxi("23");
                imItemPopupWindow.dismiss();
            }
        });
        imItemPopupWindow.setShanChu(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete removes the row from the local store and from the list without any server
                // call, then refreshes the whole adapter.
                AppContent.cardServicel.shanchumoutiaoxiaoxi(arrayList.get(position).getChat_id()+"",arrayList.get(position).getUid(),arrayList.get(position).getTouid()+"","0");
                arrayList.remove(position);
                adapter.notifyDataSetChanged();
                imItemPopupWindow.dismiss();
            }
        });
        imItemPopupWindow.setBaoCun(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save requires the long-pressed view to be an ImageView holding a BitmapDrawable;
                // the file name is the current time in milliseconds.
                ImageView imageView = (ImageView) view;
                //保存图片
                Bitmap bitmap =((BitmapDrawable)imageView.getDrawable()).getBitmap();
                boolean isSuccess= saveBitmap(bitmap,System.currentTimeMillis()+"");
                if(isSuccess){
                    showToast("保存成功");
                }else{
                    showToast("保存失败");
                }
                imItemPopupWindow.dismiss();
            }
        });
        imItemPopupWindow.setShouCang(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,String> maps=new TreeMap<>();
                maps.put("uid",AppContent.userBean.getUid());
                maps.put("token",AppContent.userBean.getToken());
                String context="";
                // Favourite sends type "2" with the text of an mtype 0 row, taken from its JSON
                // "message" when the row holds JSON, or type "3" with the raw message of an mtype
                // 1 row. These are the same 2 and 3 that the ShouCangDanLiaoBean handler turns
                // into "chat" and "pic" sends. Any other row sends an empty context.
                if(arrayList.get(position).getMtype()==0){
                    maps.put("type","2");
                    if(isGoodJson(arrayList.get(position).getMessage())){
                        JSONObject jsonObject=null;
                        try {
                            jsonObject=new JSONObject(arrayList.get(position).getMessage());
                            context=jsonObject.optString("message");//消息
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }else{
                        context=arrayList.get(position).getMessage();
                    }
                }else if(arrayList.get(position).getMtype()==1){
                    maps.put("type","3");
                    context=arrayList.get(position).getMessage();
                }
                maps.put("context",context);
                maps.put("source_id",touid+"");
                maps.put("source_type","1");
                presenter.addcollection(MapProcessingUtils.getInstance().getMap(maps));
                imItemPopupWindow.dismiss();
            }
        });
        imItemPopupWindow.setRl_fuzhi(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard= (ClipboardManager) KeFuActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copy puts the row's raw message on the clipboard; for a row stored as JSON, that
                // is the JSON text.
                clipboard.setPrimaryClip(ClipData.newPlainText(null,arrayList.get(position).getMessage()));
                showToast("复制成功");
                imItemPopupWindow.dismiss();
            }
        });
        imItemPopupWindow.setZhuanFa(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(KeFuActivity.this, ZhuanFaXuanZheActivity.class);
                // Forward hands the whole row to the chooser screen as a Serializable extra, so
                // the row object must be Serializable.
                intent.putExtra("bean", (Serializable) arrayList.get(position));
                startActivity(intent);
                imItemPopupWindow.dismiss();
            }
        });

    }

    /**
     * 判断是否是正确格式的json格式
     *
     * @param json
     * @return
     */
    public boolean isGoodJson(String json) {
        // True only for a JSON object. Empty text, arrays and bare values all give false, and a
        // parse error is caught. Example: {"message":"a"} gives true, while [1] gives false.
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            return new JsonParser().parse(json).isJsonObject();
        } catch (JsonParseException e) {
            return false;
        }
    }
    /**
     * 保存图片
     */
    public boolean saveBitmap(Bitmap bm, String picName) {
        // The target path depends on Build.BRAND under external storage: Xiaomi and Huawei use
        // DCIM/Camera, and other brands use DCIM. On Android Q and later, nothing is written at
        // that path; saveSignImage inserts through MediaStore instead, and true is returned
        // without checking its outcome.
        String brand = Build.BRAND;
        showToast(brand);

        String path="";
        if (brand.equals("Xiaomi")) {
            path=Environment.getExternalStorageDirectory().getPath()+"/DCIM/Camera/"+picName;
        }else if(brand.equalsIgnoreCase("Huawei")){
            path=Environment.getExternalStorageDirectory().getPath()+"/DCIM/Camera/"+picName;
        }else{
            path=Environment.getExternalStorageDirectory().getPath()+"/DCIM/"+picName;
        }
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            saveSignImage(picName,bm);
            return true;
        }else{
            Log.v("saveBitmap brand", brand + "");
            // Below Q, any file at path is replaced by a JPEG at quality 90 and then copied into
            // the gallery with insertImage. Any exception returns false before the scan broadcast.
            File f = new File(path);
            if (f.exists()) {
                f.delete();
            }
            try {
                FileOutputStream out = new FileOutputStream(f);
                if (bm.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    out.flush();
                    out.close();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.DATA, f.getAbsolutePath());
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    } else {
                        MediaStore.Images.Media.insertImage(getContentResolver(),
                                f.getAbsolutePath(), picName, null);
                    }
                }
            } catch (FileNotFoundException e) {
                Log.e("FileNotFoundException", "FileNotFoundException:" + e.getMessage().toString());
                e.printStackTrace();
                return false;
            } catch (IOException e) {
                Log.e("IOException", "IOException:" + e.getMessage().toString());
                e.printStackTrace();
                return false;
            }catch (Exception e) {
                Log.e("IOException", "IOException:" + e.getMessage().toString());
                e.printStackTrace();
                return false;
            }
        }
        // Only the below-Q branch reaches here. It asks the media scanner to index the file
        // written at path.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));//广播扫描完成
        return true;

    }

    /**
     * 以下是现在的适配保存图片方法
     *
     * @param bitmap
     * @param fileName
     */
    public void saveSignImage(String fileName, Bitmap bitmap) {
        // Inserts an image row named fileName through MediaStore and writes the bitmap to the
        // returned Uri as a JPEG at quality 90. On Q and later the file goes under DCIM through
        // RELATIVE_PATH; below Q the DATA column is set to the Pictures directory. Every exception
        // is ignored, and a null Uri or stream writes nothing.
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            //MediaStore.Images.Media.RELATIVE_PATH 用来作用父标识
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM+"/");
            } else {
                String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath(); // 保存地址的子目录
                values.put(MediaStore.MediaColumns.DATA, path); // 保存地址的子目录
            }
            //MediaStore.MediaColumns.MIME_TYPE 标识所保存图片的格式
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/JPEG");
            Uri uri = null;
            uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                OutputStream os = getContentResolver().openOutputStream(uri);
                if (os != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
                    os.flush();
                    os.close();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 设置添加屏幕的背景透明度
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole activity window, so every view changes together.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // requestCode is not checked, so any OK result is treated as a picture. A tempFile from
        // the File event wins and is then cleared; otherwise data.getData() supplies the Uri. The
        // resolved path is compressed and then sent as "pic".
        if (resultCode == RESULT_OK) {
            Uri uri = null;
            if (tempFile != null) {
                uri = Uri.fromFile(tempFile);
                tempFile = null;
            }
            if (uri == null) {
                uri = data.getData();
            }
            yansuotupian(FileUtil.getRealFilePathFromUri(getApplicationContext(), uri));
        }
    }

    /**
     * 压缩图片
     * @param path
     */
    public void yansuotupian(String path){

        // Uses the same compression as paizhaozhihou, into a new directory per call, leaving files
        // of 100 KB or less as they are. Success stores the file in cameraBean as type "pic" and
        // starts the "pic" verification, which then uploads it.
        File urlFile=getExternalFilesDir(System.currentTimeMillis()+AppContent.userBean.getUid());
        Luban.with(this)
                .load(path)//传入要压缩的图片
                .ignoreBy(100)
                .setTargetDir(urlFile.getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }
                    @Override
                    public void onSuccess(File file) {
                        if(cameraBean==null){
                            cameraBean=new CameraBean();
                        }
                        cameraBean.setFile(file);
                        cameraBean.setType("pic");
                        //压缩成功后调用，返回压缩后的图片文件
                        yanzhengshifoukeyifaxiaoxi("pic");
                    }
                    @Override
                    public void onError(Throwable e) {
                        L.i("压缩失败====="+e.toString());
                        //当压缩过程出现问题时调用
                    }
                }).launch();    //启动压缩
    }




    @Override
    public void onSoftKeyBoardChange(int softKeybardHeight, boolean visible) {
        // Only the keyboard appearing is handled: it scrolls to the newest row, closes the bottom
        // panel and leaves voice mode. The keyboard hiding changes nothing.
        if(visible){
            recyclerview.scrollToPosition(adapter.getItemCount() - 1);//底部
            idContent.setVisibility(View.GONE);
            yuyinytpe=0;
            imageYuying.setImageResource(R.mipmap.qiehuanyuying);
        }
    }

    @Override
    public void onShot(String path) {
    }

    @Override
    public void gifPlayComplete(int posiont) {
        // Marks the finished row's message as "1", rebinds that row, and passes its uid and touid
        // to the local store. intView starts the animation only for mtype 7 rows still holding
        // "0".
        L.i("抖动结束了没");
        arrayList.get(posiont).setMessage("1");
        adapter.notifyItemChanged(posiont);
        AppContent.cardServicel.xiugaidoudongjieguo(arrayList.get(posiont).getUid()+"",arrayList.get(posiont).getTouid()+"");
    }

    @Override
    public void financeverifyredtSuccess(int i, int i1) {

    }

    @Override
    public void financeverifyredtFail(int i, int i1) {

    }

    @Override
    public void youbianhongbao(View v, int postion) {

    }

    @Override
    public void zhuanzhang(View v, int postion) {

    }

    @Override
    public void zuobianhongbao(View v, int postion) {

    }
}
