/*
 * Holds the full goods detail as plain fields with getters and setters, plus three nested lists:
 * cover images, detail images and recommended goods rows. The class and its nested types implement
 * Serializable, which is what lets the detail travel as an Intent extra. Money values are Strings
 * and flags and codes are ints, so an unset int reads 0 and an unset String or list reads null.
 */
package com.evrotra.home.bean;

import java.io.Serializable;
import java.util.List;

/** One goods item in detail: price, delivery, seller, images and the recommended goods. It is passed between screens as an Intent extra. */
public class ShangPingXiangQingBean implements Serializable {
    /** 商品id */
    private int id;
    /** 卖家id */
    private int uid;
    /** 卖家昵称 */
    private String nick;
    /** 卖家头像 */
    private String head;
    /** 商品名称 */
    private String name;
    /** 商品描述 */
    private String content;
    /** 单价 */
    private String goods_price;
    /** 原价 */
    private String original_price;
    /** 物流金额 */
    private String logistics_price;
    /** 库存 */
    private int stock;
    /** 在售宝贝数量 */
    private int num;
    /** 发货地 */
    private String ship_address;
    /** 封面图 */
    private String first_img;
    /** 新旧程度，0未设置,1全新 */
    private int is_new;
    /** 发货方式，1自提，2包邮，3不包邮 */
    private int delivery_type;
    /** 是否价格保密，0显示,1保密 */
    private int is_query;
    /** 是否参加秒杀，1是0否 */
    private int is_spike;
    /** 0 未收藏，否则为收藏记录id */
    private int collect;
    /** 分类id */
    private int type_id;
    /** 分类名称 */
    private String category_name;
    /** 封面图 */
    private List<ImgBean> img;
    /** 详情图 */
    private List<DimgBean> dimg;
    /** 为你推荐 */
    private List<GoodsBean> goods;

    /**
     * The goods id, distinct from uid, which belongs to the seller.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The seller's id; nick and head also describe the seller, not the viewing user.
     */
    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Unit price as text; parse it before comparing with original_price or adding logistics_price.
     */
    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    /**
     * Text like the other prices; a sum with goods_price needs both parsed first.
     */
    public String getLogistics_price() {
        return logistics_price;
    }

    public void setLogistics_price(String logistics_price) {
        this.logistics_price = logistics_price;
    }

    /**
     * Stock of this item only, unlike num.
     */
    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    /**
     * Counts the seller's goods on sale, not units of this item.
     */
    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getShip_address() {
        return ship_address;
    }

    public void setShip_address(String ship_address) {
        this.ship_address = ship_address;
    }

    /**
     * A single cover address; img holds every cover image.
     */
    public String getFirst_img() {
        return first_img;
    }

    public void setFirst_img(String first_img) {
        this.first_img = first_img;
    }

    /**
     * 0 means not set and 1 brand new; no other value is described.
     */
    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    /**
     * Returns 1, 2 or 3 as listed on the field; 0 when unset.
     */
    public int getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(int delivery_type) {
        this.delivery_type = delivery_type;
    }

    /**
     * 1 means the price is kept secret and 0 means it is shown.
     */
    public int getIs_query() {
        return is_query;
    }

    public void setIs_query(int is_query) {
        this.is_query = is_query;
    }

    /**
     * 1 when the item is in a flash sale, 0 otherwise.
     */
    public int getIs_spike() {
        return is_spike;
    }

    public void setIs_spike(int is_spike) {
        this.is_spike = is_spike;
    }

    /**
     * Collected means collect != 0, and the same value is the collect record's id.
     */
    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    /**
     * Pairs with category_name, which names the same category.
     */
    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    /**
     * May be null or empty; first_img is separate and does not depend on it.
     */
    public List<ImgBean> getImg() {
        return img;
    }

    public void setImg(List<ImgBean> img) {
        this.img = img;
    }

    /**
     * Detail images, kept apart from the cover list even though both nested types hold only
     * goods_img.
     */
    public List<DimgBean> getDimg() {
        return dimg;
    }

    public void setDimg(List<DimgBean> dimg) {
        this.dimg = dimg;
    }

    /**
     * Recommended rows use their own GoodsBean, not the shop page's, although the fields match.
     */
    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /** One cover image. */
    public static class ImgBean implements Serializable {
        private String goods_img;

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }
    }

    /** One detail image. */
    public static class DimgBean implements Serializable {
        /**
         * Same field as ImgBean but a separate type.
         */
        private String goods_img;

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }
    }

    /** One recommended goods row. */
    public static class GoodsBean implements Serializable {
        /** 商品id */
        private int id;
        private String name;
        /**
         * Text, like the detail price.
         */
        private String goods_price;
        /** 发货地 */
        private String ship_address;
        /** 封面图 */
        private String first_img;
        /** 关注量 */
        private int hot;
        /** 1 全新 */
        private int is_new;
        /** 1自提 2包邮 3不包邮 */
        private int delivery_type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getShip_address() {
            return ship_address;
        }

        public void setShip_address(String ship_address) {
            this.ship_address = ship_address;
        }

        public String getFirst_img() {
            return first_img;
        }

        public void setFirst_img(String first_img) {
            this.first_img = first_img;
        }

        public int getHot() {
            return hot;
        }

        public void setHot(int hot) {
            this.hot = hot;
        }

        public int getIs_new() {
            return is_new;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
        }

        /**
         * One of 1, 2 or 3 as listed on the field; 0 when unset.
         */
        public int getDelivery_type() {
            return delivery_type;
        }

        public void setDelivery_type(int delivery_type) {
            this.delivery_type = delivery_type;
        }
    }
}
