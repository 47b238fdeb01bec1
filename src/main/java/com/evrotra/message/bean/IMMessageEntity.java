/*
 * Describes an instant-messaging packet as a mutable object with public fields: header values
 * first, then one slot per payload kind, each typed as one of the static nested beans below.
 * Nothing in the class ties a kind constant to a slot or requires any slot to be set, so any slot
 * may be null. toString is the only behaviour; it prints the header and the nested beans, and most
 * of those beans format their own fields. MessageInfo reuses the SNBean element types for its
 * system-message detail.
 */
package com.evrotra.message.bean;

import java.util.List;

/**
 * The int kind codes declared next run from 0 at LOGIN to 14 at RECEIPT with no gaps or repeats,
 * so each kind has a distinct value and a new one would take 15. The class is not Serializable.
 */
public class IMMessageEntity {
    //登录成功
    public static final int LOGIN = 0;
    //退出登录
    public static final int LOGIN_OUT = 1;
    //心跳检测
    public static final int HEART_BEAT = 2;
    //消息
    public static final int MESSAGE = 3;
    //用户红包
    public static final int READ_PACKAGE = 4;
    //转账
    public static final int TRANSFER_MONEY = 5;
    //通知
    public static final int NOTIFICATION = 6;
    //消息返回
    public static final int MESSAGERESPONSE = 7;
    //好友申请
    public static final int FRIENDAPPLY = 8;
    //群邀请
    public static final int GROUPINVITE = 9;
    //群通知
    public static final int GROUPNOTICE = 10;
    //名片
    public static final int CARD = 11;
    //商品 消息类别
    public static final int GOODS = 12;
    //系统通知
    public static final int SYSTEMNOTICE = 13;
    //回执类型
    public static final int RECEIPT = 14;


    /**
     * A primitive long, so it reads 0 until assigned; toString does not print it.
     */
    public long st;//客户端消息发送时间

    /**
     * Reads 0 until assigned, and it is the first value toString prints.
     */
    public int ht;

    /**
     * A String separate from i below; toString prints neither, so two entities that differ only in
     * these ids log identically.
     */
    public String id; // 消息ID

    /**
     * toString wraps this in single quotes, so a null prints as 'null'.
     */
    public String t;//消息发送类型

    /**
     * An int that toString still wraps in quotes, so a value of 3 prints as snt='3'.
     */
    public int snt;//消息发送内容类型

    public String i;//消息id

    /**
     * Primitive, so it is false until set and is never null; toString leaves it out.
     */
    public boolean s;//发送是否成功（true：成功）

    /**
     * Each payload slot from here down may stay null; toString checks each one and prints nothing
     * after the label instead of calling toString on null, so logging a partly filled entity
     * cannot throw.
     */
    public LBean l;
    public MBean m;
    public MnBean mn;
    public MhbBean mhb;
    public RpBean rp;
    public TmBean tm;
    public FaBean fa;
    /**
     * Typed MpBean; toString prints it under the label mr.
     */
    public MpBean mr;
    public GnBean gn;
    public GiBean gi;
    public CBean c;
    public WBean wd;
    public GBean g;
    /**
     * toString omits sn and mc, and neither SNBean nor MCBean overrides toString, so printing
     * either directly gives Object's class-name-and-hash form.
     */
    public SNBean sn;
    public MCBean mc;

    /**
     * Concatenates labels and values in declaration order, skipping st, id, i and s. For example,
     * with ht = 7, t = "m" and every slot null, the result begins IMMessageEntity{, ht=7, t='m',
     * snt='0', l=, m=, mn= and ends with g=}.
     */
    @Override
    public String toString() {

        return "IMMessageEntity{" +
                ", ht=" + ht +
                ", t='" + t + '\'' +
                ", snt='" + snt + '\'' +
                ", l=" + (l == null ? "" : l.toString()) +
                ", m=" + (m == null ? "" : m.toString()) +
                ", mn=" + (mn == null ? "" : mn.toString()) +
                ", mhb=" + (mhb == null ? "" : mhb.toString()) +
                ", rp=" + (rp == null ? "" : rp.toString()) +
                ", tm=" + (tm == null ? "" : tm.toString()) +
                ", fa=" + (fa == null ? "" : fa.toString()) +
                ", mr=" + (mr == null ? "" : mr.toString()) +
                ", gn=" + (gn == null ? "" : gn.toString()) +
                ", gi=" + (gi == null ? "" : gi.toString()) +
                ", c=" + (c == null ? "" : c.toString()) +
                ", wd=" + (wd == null ? "" : wd.toString()) +
                ", g=" + (g == null ? "" : g.toString()) +
                '}';
    }

    /**
     * Three String fields, each printed in quotes by toString, so an unset one appears as 'null'
     * rather than as empty text.
     */
    public static class LBean {
        public String di;//设备ID

        public String pf;//平台

        public String av;//版本号

        @Override
        public String toString() {
            // No null check is needed here, because string concatenation turns a null field into
            // the text null.
            return "LBean{" +
                    "di='" + di + '\'' +
                    ", pf='" + pf + '\'' +
                    ", av='" + av + '\'' +
                    '}';
        }
    }


    //消息
    public static class MBean {

        /**
         * i is a String here but a long in RpBean and TmBean, so those ids cannot be compared
         * without a conversion.
         */
        public String i;//消息编号

        public long f;//发送者唯一标识

        public String fn;//发送者名称

        public String fh;//发送者头像

        public long t;//消息发送时间

        public int tt;//聊天类型

        public String st;//时间类型

        public int mt;//消息格式类型

        public String c;//消息内容

        public String u;//后缀地址

        /**
         * Printed through List.toString inside quotes, so a list of "a" and "b" shows as op='[a,
         * b]' and a null list shows as op='null'.
         */
        public List<String> op;

        public String gn;//群名称（群聊中显示）

        public String gh; //群头像（群聊中显示）

        public String fi;

        public long vt;//语音消息语音长度

        public String ut;//扩展参数

        /**
         * h and w default to 0, and they are the only MBean fields that toString leaves out.
         */
        public int h;//图片消息高度

        public int w;//图片消息宽度

        @Override
        public String toString() {
            // Quotes even the numeric fields, so f = 42 appears as f='42'.
            return "MBean{" +
                    "i='" + i + '\'' +
                    ", f='" + f + '\'' +
                    ", fn='" + fn + '\'' +
                    ", fh='" + fh + '\'' +
                    ", t='" + t + '\'' +
                    ", tt=" + tt +
                    ", st='" + st + '\'' +
                    ", mt=" + mt +
                    ", c='" + c + '\'' +
                    ", u='" + u + '\'' +
                    ", op='" + op + '\'' +
                    ", gn='" + gn + '\'' +
                    ", gh='" + gh + '\'' +
                    ", fi='" + fi + '\'' +
                    ", vt='" + vt + '\'' +
                    ", ut='" + ut + '\'' +
                    '}';
        }
    }

    //群成员变更
    public static class MnBean {

        /**
         * All three fields are printed in quotes; i is a long, so an unset one prints as i='0'.
         */
        public long i;

        public String c;

        public String t;//修改类型

        @Override
        public String toString() {
            return "MnBean{" +
                    "i='" + i + '\'' +
                    ", c='" + c + '\'' +
                    ", t='" + t + '\'' +
                    '}';
        }
    }

    //红包领取提示
    public static class MhbBean {

        /**
         * toString prints only i, so two instances that differ only in s log the same.
         */
        public String i;//领取人id

        public int s;

        @Override
        public String toString() {
            return "MhbBean{" +
                    "i='" + i + '\'' +
                    '}';
        }
    }

    //红包相关数据
    public static class RpBean {

        /**
         * Sender fields, a double m and group fields; gi is a long here while GBean, WBean and
         * CBean declare gi as int, so copying between them needs a narrowing cast.
         */
        public long i;//红包编号

        public long f;//发送者唯一标识

        public String fn;//发送者名称

        public String fh;//发送者头像

        public long t;//消息发送时间

        public int tt;//聊天类型

        public String c;//消息内容

        /**
         * A double printed in quotes, so 12.5 shows as m='12.5' and 10 shows as m='10.0'.
         */
        public double m;//金额

        public String st;//时间类型

        public String gn;//群名称（群聊中显示）

        public String gh; //群头像（群聊中显示）

        public long gi; //群号（群聊中显示）

        public String ut;//扩展参数

        @Override
        public String toString() {
            // Prints all thirteen fields in declaration order, each quoted except tt.
            return "RpBean{" +
                    "i='" + i + '\'' +
                    ", f='" + f + '\'' +
                    ", fn='" + fn + '\'' +
                    ", fh='" + fh + '\'' +
                    ", t='" + t + '\'' +
                    ", tt=" + tt +
                    ", c='" + c + '\'' +
                    ", m='" + m + '\'' +
                    ", st='" + st + '\'' +
                    ", gn='" + gn + '\'' +
                    ", gh='" + gh + '\'' +
                    ", gi='" + gi + '\'' +
                    ", ut='" + ut + '\'' +
                    '}';
        }
    }

    //转账
    public static class TmBean {

        /**
         * c and m are both Strings here, whereas RpBean's m is a double; this class does no
         * parsing.
         */
        public long i;//转账编号

        public long f;//发送者唯一标识

        public String fn;//发送者名称

        public String fh;//发送者头像

        public long t;//消息发送时间

        public String c;//转账金额

        public String m;//说明

        public String st;//时间类型


        @Override
        public String toString() {
            // Prints all eight fields, every one in quotes.
            return "TmBean{" +
                    "i='" + i + '\'' +
                    ", f='" + f + '\'' +
                    ", fn='" + fn + '\'' +
                    ", fh='" + fh + '\'' +
                    ", t='" + t + '\'' +
                    ", c='" + c + '\'' +
                    ", m='" + m + '\'' +
                    ", st='" + st + '\'' +
                    '}';
        }
    }

    //请求（同意）添加好友
    public static class FaBean {

        /**
         * i is a long and it is a String; toString prints i, nk, h and c but not it.
         */
        public long i;//好友Id

        public String nk;//新用户昵称

        public String h;//头像

        public String c;//说明

        public String it;

        @Override
        public String toString() {
            return "FaBean{" +
                    "i=" + i +
                    ", nk='" + nk + '\'' +
                    ", h=" + h +
                    ", c='" + c + '\'' +
                    '}';
        }
    }

    //消息回执
    public static class MpBean {
        /**
         * ht and c are ints that read 0 when unset; toString prints all five fields, starting with
         * ht.
         */
        public String i;//编号
        public int ht;
        public int c;
        public String m;
        public int e;//运行标识

        @Override
        public String toString() {
            return "MpBean{" +
                    "ht=" + ht +
                    ", i='" + i + '\'' +
                    ", c=" + c +
                    ", m='" + m + '\'' +
                    ", e=" + e +
                    '}';
        }
    }

    //群提示语（群通知消息）
    public static class GnBean {
        /**
         * i is a String but gi and ui are longs; v is an Object, so it takes any type, and
         * toString prints it through String.valueOf, giving 'null' when it is unset.
         */
        public String i;

        public long gi;//群编号

        public String gn;//群名称

        public String gh;//群头像

        public int tt;

        public int nt;

        public String c;//更新内容

        public long ui;//更新用户编号

        public String un;//更新用户名称

        public String fn;

        public String fh;//头像

        public long t;

        public String ut;
        public String st;

        public String k;//更新项目

        public String id;//修改对象

        public Object v;//执行状态
        @Override
        public String toString() {
            // Prints fourteen fields; fn, st and id are not included, so they must be read
            // directly when debugging.
            return "GnBean{" +
                    "i=" + i +
                    ", gi='" + gi + '\'' +
                    ", gn='" + gn + '\'' +
                    ", gh='" + gh + '\'' +
                    ", tt='" + tt + '\'' +
                    ", nt=" + nt +
                    ", c='" + c + '\'' +
                    ", ui='" + ui + '\'' +
                    ", un='" + un + '\'' +
                    ", fh='" + fh + '\'' +
                    ", t='" + t + '\'' +
                    ", ut='" + ut + '\'' +
                    ", k='" + k + '\'' +
                    ", v='" + v + '\'' +
                    '}';
        }
    }

    //群邀请处理消息
    public static class GiBean {
        /**
         * toString prints all eight fields, starting with a; fn and gn are printed without quotes,
         * so a null shows as fn=null.
         */
        public long f;//发送者编号

        public long gi;//群编号

        public String gn;//群名称

        public String gh;//群头像

        public int a;//执行动作

        public String fn;//发送者名称

        public String fh;//发送者头像

        public String it;

        @Override
        public String toString() {
            return "GiBean{" +
                    "a=" + a +
                    ", f='" + f + '\'' +
                    ", fn=" + fn +
                    ", fh='" + fh + '\'' +
                    ", gi='" + gi + '\'' +
                    ", gn=" + gn +
                    ", gh='" + gh + '\'' +
                    ", it='" + it + '\'' +
                    '}';
        }
    }

    //群操作提醒
    public static class GBean {
        /**
         * Declares gi and gId both as ints, alongside the Strings gh and gImg; toString prints all
         * of these but leaves out ut.
         */
        public String i;//编号

        public long f;//发送者编号

        public String fn;//发送者名称

        public String fh;//发送者头像

        public long t;

        public int tt;

        public String st;//时间类型

        public int gi;

        public String gn;//“群名称”

        public String gh;//“群头像”

        public int gId;//“群号”

        public String gImg;//“群头像”

        public String gt;//动作

        public String gd;
        public String gp;
        public String ut;

        @Override
        public String toString() {
            // Prints fifteen fields; i, f, t, tt, gi and gImg are unquoted and the rest are
            // quoted.
            return "GBean{" +
                    "i=" + i +
                    ", f=" + f +
                    ", fn='" + fn + '\'' +
                    ", fh='" + fh + '\'' +
                    ", t=" + t +
                    ", tt=" + tt +
                    ", st='" + st + '\'' +
                    ", gi=" + gi +
                    ", gn='" + gn + '\'' +
                    ", gh='" + gh + '\'' +
                    ", gId='" + gId + '\'' +
                    ", gImg=" + gImg +
                    ", gt='" + gt + '\'' +
                    ", gd='" + gd + '\'' +
                    ", gp='" + gp + '\'' +
                    '}';
        }
    }

    //群提醒
    public static class WBean {

        /**
         * i and f are longs that read 0 when unset; gi is an int, unlike RpBean's long gi.
         */
        public long i;//提醒编号

        public long f;//发送者唯一标识

        public String fn;//发送者名称

        public String fh;//发送者头像

        public long t;//消息发送时间

        public int tt;

        public String st;//时间类型

        public int gi;

        public String gn;//“群名称”

        public String gh; //“群头像”

        public String ut;

        public String c;//“内容”

        @Override
        public String toString() {
            // Prints all twelve fields; c comes last and is unquoted, so a null shows as c=null.
            return "WBean{" +
                    "i=" + i +
                    ", f=" + f +
                    ", fn='" + fn + '\'' +
                    ", fh='" + fh + '\'' +
                    ", t=" + t +
                    ", tt=" + tt +
                    ", st='" + st + '\'' +
                    ", gi=" + gi +
                    ", gn='" + gn + '\'' +
                    ", gh='" + gh + '\'' +
                    ", ut='" + ut + '\'' +
                    ", c=" + c +
                    '}';
        }
    }

    //名片消息
    public static class CBean {

        /**
         * Holds sender fields, int group fields and the card fields ci, cn and ch; ci is a long
         * while gi is an int.
         */
        public String i;

        public long f;//发送者id

        public String fn;//发送者名称

        public String fh;//发送者头像

        public long t;

        public int tt;

        public String st;//时间类型

        public int gi;//“群编号”

        public String gn;//“群名称”

        public String gh; //“群头像”

        public String ut;

        public long ci;//名片用户id

        public String cn;//名片用户名称

        public String ch; //名片用户头像

        @Override
        public String toString() {
            // Prints all fourteen fields in declaration order.
            return "CBean{" +
                    "i=" + i +
                    ", f=" + f +
                    ", fn='" + fn + '\'' +
                    ", fh='" + fh + '\'' +
                    ", t=" + t +
                    ", tt=" + tt +
                    ", st='" + st + '\'' +
                    ", gi=" + gi +
                    ", gn='" + gn + '\'' +
                    ", gh='" + gh + '\'' +
                    ", ut='" + ut + '\'' +
                    ", ci=" + ci +
                    ", cn='" + cn + '\'' +
                    ", ch='" + ch + '\'' +
                    '}';
        }
    }

    //系统通知
    public static class SNBean {
        /**
         * Holds two lists of the inner types below plus scalar fields; SNBean has no toString, and
         * the outer toString never prints it.
         */
        public List<ValueBean> c;

        public String e;

        public List<HeadBean> h;

        public String i;//编号

        public int nt;//内容类型

        public String st;

        public String t;//标题

        public long u;//用户id

        /**
         * A non-static inner class, so every HeadBean needs an enclosing SNBean and is created as
         * sn.new HeadBean(); a plain new HeadBean() outside SNBean does not compile.
         */
        public class HeadBean{
            public String co;

            public int c;

            public String v;//具体内容

            public boolean b;
        }

        /**
         * Also non-static, so each instance keeps a hidden reference to its SNBean;
         * MessageInfo.SystemBean stores lists of these.
         */
        public class ValueBean{
            public String v;

            public String n;
        }
    }



    //消息指令
    public static class MCBean {

        /**
         * Five Strings and a list of ids, with no toString and no constructor, so every field
         * starts null.
         */
        public String i;//消息编号

        public String ei;

        public String rsi;

        public String dk;

        public String red;

        public List<String> ids;
    }

}
