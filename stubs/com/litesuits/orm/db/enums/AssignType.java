// Stand-in for LiteOrm (com.litesuits.orm), which no registry serves: only the members this app calls.
package com.litesuits.orm.db.enums;

/**
 * How a primary key gets its value.
 */
public enum AssignType {
    /** The database numbers the rows. */
    AUTO_INCREMENT
}
