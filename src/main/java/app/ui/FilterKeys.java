/*
 * Fixed lookup from binding variable ids 0 and 1 to their names, filled once when the class loads.
 */
package app.ui;

import android.util.SparseArray;

/**
 * 数据绑定变量 id 与变量名的对照表。
 */
public abstract class FilterKeys {
    public static final SparseArray filterNames =
            new SparseArray(2); // 注意: key是常量值

    static {
        filterNames.put(0, "_all");
        filterNames.put(1, "filterItem");
    }
}
