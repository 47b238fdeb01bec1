/*
 * Models one chat message. Its plain top-level fields are persisted through LiteOrm annotations,
 * while the per-kind detail beans are kept out of the table and travel only in memory and in Java
 * serialization. getItemType exposes messageType to the MultiItemEntity contract. Nested constant
 * holders name the message kinds and the send states, and each detail bean is a Serializable field
 * holder with no behaviour.
 */
package com.evrotra.message.bean;

import com.litesuits.orm.db.annotation.Default;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.UniqueCombine;
import com.litesuits.orm.db.enums.AssignType;
import com.evrotra.message.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class MessageInfo implements MultiItemEntity, Serializable {

    /**
     * Codes run from 0 to 12 without gaps; TEXT at 0 is also what an unset messageType reads,
     * because an int field defaults to 0.
     */
    public static class MessageType{
        public static final int TEXT = 0;//文本消息
        public static final int IMAGE = 1;//图片消息
        public static final int VOICE = 2;
        public static final int VIDEO = 3;
        public static final int REDPACKET = 4;//红包消息
        public static final int TRANSFER = 5;//转账
        public static final int CARD = 6;//名片消息
        public static final int GOODS = 7;//商品消息
        public static final int GROUP = 8;//群消息
        public static final int NOTICE = 9;//群公告消息
        public static final int SYSTEM = 10;//系统消息
        public static final int REMIND = 11;//群提醒
        public static final int H5 = 12;//H5链接
    }
    /**
     * 发送状态
     * 3 个进度，0 待发送 1 发送失败  2发送成功
     */
    public static class SendType {
        /**
         * Three states, 0 to 2; SENDING is 0, so a freshly created MessageInfo has sendState equal
         * to SENDING until it is changed.
         */
        public static final int SENDING = 0;
        public static final int SEND_ERROR = 1;
        public static final int SUCCESS = 2;
    }

    /**
     * 消息收发方向
     */
    public int type;

    //消息id
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public long msgId;

    //会话Id
    public long sessionId;

    //来源Id 自己或对方
    @UniqueCombine(1)
    public String uuid;

    //消息来自哪个用户Id
    @UniqueCombine(1)
    public String userId;

    //消息发给Id
    public long toId;

    //消息来自哪个用户Id
    public long fromId;

    //创建时间
    public String time;

    /**
     * getItemType returns this value unchanged, and nothing checks it against the MessageType
     * codes.
     */
    public int messageType;

    //时间显示
    public boolean showTime;

    //昵称
    public String nickname;

    //头像
    public String header;

    //消息
    public String content;

    //发送者群头像
    public String groupHeader;

    //发送者群昵称
    public String groupName;


    //发送者群角色
    public String groupRoler;

    //3个进度，0 待发送 1 发送失败  2发送成功
    public int sendState;

    //阅读时间
    @Default("0")
    public long readTime;

    //发送时间
    @Default("0")
    public long sendTime;

    /*-------------------------------------------------------各种类型消息详情-------------------------------------------------------*/
    //文本消息
    @Ignore
    public TextBean text;
    //图片消息
    @Ignore
    public ImageBean image;
    //语音消息
    @Ignore
    public VoiceBean voice;
    //视频消息
    @Ignore
    public VideoBean video;
    //红包消息
    @Ignore
    public RedPacketBean redPacket;
    //转账
    @Ignore
    public TransferBean transfer;
    //名片
    @Ignore
    public CardBean card;
    //商品
    @Ignore
    public GoodsBean goods;
    //群消息
    @Ignore
    public GroupBean group;
    //群公告消息
    @Ignore
    public NoticeBean notice;
    //系统消息
    @Ignore
    public SystemBean system;

    @Ignore
    public H5Bean h5Bean;

    //文本消息
    public static class TextBean implements Serializable {
        public String content;
        //需要提醒谁
        public List<String> remindId;
    }

    //图片消息
    public static class ImageBean implements Serializable {
        public int width;
        public int height;
        //缩略图地址
        public String imageUrl;
        //是否为二维码
        public boolean isQr;
    }

    //语音消息
    public static class VoiceBean implements Serializable {

        /**
         * read starts false for each new VoiceBean.
         */
        public long voiceTime;
        //语音地址
        public String pathUrl;
        //是否显示过动画了
        public boolean read = false;
    }

    //视频消息
    public static class VideoBean implements Serializable {
        //缩略图地址
        public String imageUrl;
        //视频地址
        public String pathUrl;
        //视频长度
        public long videoTime;
    }

    //名片
    public static class CardBean implements Serializable {
        public long userId;
        public String nickname;
        public String header;
    }
    //商品
    public static class GoodsBean implements Serializable{
        //商品ID
        public int goodsId;
        public String title;
        public String imageUrl;
        public String price;
    }

    @Override
    public int getItemType() {
        // Returns messageType directly, so an IMAGE message reports item type 1.
        return messageType;
    }

    /**
     * applyId is an int while groupId is a long, so moving an id between them needs a cast.
     */
    public static class GroupBean implements Serializable {
        //通知类型
        public int type;
        //内容
        public String content;
        //申请加群的id
        public int applyId;
        //群头像
        public String groupHeader;
        //群名称
        public String groupName;
        //群id
        public long groupId;
        //被邀请的用户名
        public String userName;
    }


    public static class NoticeBean implements Serializable{
        public String id;
        public String content;
        public int noticeType;

        public long toId;
        public String userId;
        public String userName;


        public String key;
        /**
         * Declared as Object, so Java serialization of a NoticeBean succeeds only if the runtime
         * value is itself Serializable; otherwise writeObject throws NotSerializableException.
         */
        public Object value;
    }




    /**
     * content and header reuse the inner types of IMMessageEntity.SNBean directly.
     */
    public static class SystemBean implements Serializable {
        public String id;
        //标题
        public String title;
        //内容
        public List<IMMessageEntity.SNBean.ValueBean> content;
        //头像
        public List<IMMessageEntity.SNBean.HeadBean> header;
        //消息类型
        public int noticeType;
    }
    //转账
    public static class TransferBean implements Serializable {
        public long id;
        //转账金额
        public String amount;
        //说明
        public String content;
        //状态
        public int status;
        public long sendId;
    }
    /**
     * 红包消息体
     */
    public static class RedPacketBean implements Serializable {
        public String content;
        //红包id
        public long id;
        //红包金额
        public double money;
        //状态  点击领取   已领取/失效
        public int redStatus;
        public long sendId;
        /**
         * Each RedPacketBean gets its own five-entry array, with indices 0 to 4, and the array is
         * serialized with the object; reading an index outside that range throws
         * ArrayIndexOutOfBoundsException.
         */
        public String[] statusDesc = new String[]{
                "点击领取",
                "已领取",
                "已抢完",
                "已过期",
                "权限限制"
        };
    }

    /**
     * H5
     */
    public static class H5Bean implements Serializable {
        /**
         * Two Strings, both null until set.
         */
        public String url;
        public String content;
    }
}
