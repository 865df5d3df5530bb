/*
 * The three kinds of paging load: refresh, prepend and append.
 */
package app.async;

public enum LoadType {

    REFRESH,

    PREPEND,

    APPEND;

    LoadType() {

    }
}
