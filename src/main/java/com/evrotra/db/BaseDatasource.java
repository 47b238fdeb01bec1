/*
 * Opens the app's local SQLite store and keeps one open handle reachable through static fields.
 * getInstance creates the single helper and, through it, opens the database. Android calls
 * onCreate the first time the file is made, which creates the five tables, and calls onUpgrade
 * when DB_VERSION is higher than the stored version. readDB and writeDB are shared by all callers
 * and are null until getInstance has run once, so getInstance must be called before they are used.
 */
package com.evrotra.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLite helper of the local chat store read and written by CardService: the tongxunlu contacts
 * cache, chat messages, the messageList conversation entries, gonggao (announcements already
 * seen) and addFriend (friend requests). getInstance opens the database once and publishes its
 * handle in the static readDB and writeDB fields that CardService uses directly.
 */
public class BaseDatasource extends SQLiteOpenHelper {
    /**
     * The file name on the device; renaming it would leave the old data behind and start from an
     * empty store.
     */
    private static final String DB_NAME = "evrotra_chat.db";
    /**
     * Raising this runs onUpgrade at the next open, which drops every table and all cached data
     * with them.
     */
    private static final int DB_VERSION = 1;

    /** Handle for queries; the same open database as writeDB. */
    public static SQLiteDatabase readDB;
    /** Handle for inserts, updates and deletes. */
    public static SQLiteDatabase writeDB;

    /**
     * The single helper. Keeping one means every caller shares the same open connection.
     */
    private static BaseDatasource instance;

    /** Contacts of the signed-in user (uid), one row per friend, with the sort letter in pinyin. */
    private static final String CREATE_TONGXUNLU = "CREATE TABLE IF NOT EXISTS tongxunlu ("
            + "id INTEGER, "
            + "friend_apply_id INTEGER, "
            + "uid INTEGER, "
            + "fuid INTEGER, "
            + "fname TEXT, "
            + "mobile TEXT, "
            + "des TEXT, "
            + "is_sort INTEGER, "
            + "is_disturb INTEGER, "
            + "clean_time TEXT, "
            + "is_screenshot INTEGER, "
            + "is_black_list INTEGER, "
            + "add_type TEXT, "
            + "addymd TEXT, "
            + "addtime INTEGER, "
            + "usid INTEGER, "
            + "nick TEXT, "
            + "head TEXT, "
            + "account TEXT, "
            + "pinyin TEXT)";

    /**
     * One row per message. chat_id is the local id and the first column (chanxunmoutiaoshujudedi
     * reads column 0); smsid is the server id filled in after sending. touid is the peer for
     * ctype 0 and the group for ctype 1; update_time is numeric so ordering by it is by time.
     */
    private static final String CREATE_CHAT = "CREATE TABLE IF NOT EXISTS chat ("
            + "chat_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "type TEXT, "
            + "uid INTEGER, "
            + "touid INTEGER, "
            + "mtype INTEGER, "
            + "message TEXT, "
            + "ctype INTEGER, "
            + "smsid TEXT, "
            + "update_time INTEGER, "
            + "uhead TEXT, "
            + "tohead TEXT, "
            + "unick TEXT, "
            + "tonick TEXT, "
            + "isfive INTEGER DEFAULT 0, "
            + "qunyuanid INTEGER DEFAULT 0, "
            + "qunyuannicheng TEXT, "
            + "tran_id TEXT, "
            + "zhuanzhangislingqu INTEGER DEFAULT 0, "
            + "red_id TEXT, "
            + "red_total_price TEXT, "
            + "red_type INTEGER DEFAULT 0, "
            + "is_success INTEGER DEFAULT 0, "
            + "isd INTEGER DEFAULT 0, "
            + "isfs_or_js INTEGER DEFAULT 0, "
            + "meiyouquanxian TEXT)";

    /**
     * One conversation entry per user and partner (rid): preview msg, unread count sl, pin flag
     * and the @ flag isat.
     */
    private static final String CREATE_MESSAGE_LIST = "CREATE TABLE IF NOT EXISTS messageList ("
            + "list_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "uid INTEGER, "
            + "rid INTEGER, "
            + "ctype INTEGER, "
            + "type TEXT, "
            + "mtype TEXT, "
            + "msg TEXT, "
            + "pic TEXT, "
            + "nick TEXT, "
            + "update_time INTEGER, "
            + "sl INTEGER DEFAULT 0, "
            + "is_placed_top INTEGER DEFAULT 0, "
            + "isat INTEGER DEFAULT 0)";

    /** Announcement ids already recorded, with mtype "22". */
    private static final String CREATE_GONGGAO = "CREATE TABLE IF NOT EXISTS gonggao ("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "gonggao_id TEXT, "
            + "mtype TEXT)";

    /** Friend requests sent (isjs_orfs 1) and received (isjs_orfs 0). */
    private static final String CREATE_ADD_FRIEND = "CREATE TABLE IF NOT EXISTS addFriend ("
            + "add_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "uid INTEGER, "
            + "touid INTEGER, "
            + "message TEXT, "
            + "smsid TEXT, "
            + "status INTEGER DEFAULT 0, "
            + "add_time INTEGER, "
            + "update_time INTEGER, "
            + "applyid TEXT, "
            + "nick TEXT, "
            + "mobile TEXT, "
            + "head_img TEXT, "
            + "account TEXT, "
            + "atype TEXT, "
            + "isjs_orfs INTEGER DEFAULT 0, "
            + "isfscg INTEGER DEFAULT 0, "
            + "isbeidianji INTEGER DEFAULT 0)";

    /**
     * Private, so the only way in is getInstance, which keeps a single helper.
     */
    private BaseDatasource(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Returns the process-wide helper and makes sure readDB and writeDB hold an open database
     * (they are reopened if an earlier caller closed them).
     */
    public static synchronized BaseDatasource getInstance(Context context) {
        if (instance == null) {
            // The application context is used where available so the helper does not hold on to
            // the activity that first asked for it.
            instance = new BaseDatasource(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
        // Reopens the handle if a caller closed it, so getInstance is also the way to recover a
        // closed database.
        if (writeDB == null || !writeDB.isOpen()) {
            writeDB = instance.getWritableDatabase();
        }
        if (readDB == null || !readDB.isOpen()) {
            // When the database is already open, getReadableDatabase returns that same open
            // object, so both fields normally point at one database.
            readDB = instance.getReadableDatabase();
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs once, when the database file is first created; IF NOT EXISTS makes a second run
        // harmless.
        db.execSQL(CREATE_TONGXUNLU);
        db.execSQL(CREATE_CHAT);
        db.execSQL(CREATE_MESSAGE_LIST);
        db.execSQL(CREATE_GONGGAO);
        db.execSQL(CREATE_ADD_FRIEND);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The store is a cache of server data: a schema change starts it afresh.
        db.execSQL("DROP TABLE IF EXISTS tongxunlu");
        db.execSQL("DROP TABLE IF EXISTS chat");
        db.execSQL("DROP TABLE IF EXISTS messageList");
        db.execSQL("DROP TABLE IF EXISTS gonggao");
        db.execSQL("DROP TABLE IF EXISTS addFriend");
        // Recreates the tables with the current definitions after the drops, leaving them empty.
        onCreate(db);
    }
}
