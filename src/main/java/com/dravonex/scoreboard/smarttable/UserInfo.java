/*
 * Holds the data for one row of a SmartTable-annotated table: a name column and a list of integers
 * declared as an ArrayChild column. Both values can be set by the constructor or through the
 * setters.
 */
package com.dravonex.scoreboard.smarttable;

import com.bin.david.form.annotation.ColumnType;
import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

import java.util.List;

/**
 * 用户信息.
 */

@SmartTable(name = "用户信息列表")//实体表格注解,name表格的名字，可以省略
public class UserInfo {

    @SmartColumn(id = 1,name = "姓名")//@SmartColumn 注解是控制表格中的宽度、对其方式，数据格式化，自动换行等。
    private String name;

    @SmartColumn(type = ColumnType.ArrayChild)
    private List<Integer> mans;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Integer> getMans() {
        return mans;
    }

    public void setMans(List<Integer> mans) {
        this.mans = mans;
    }

    /**
     * Keeps the caller's list reference as it is, so later changes to that list show through
     * getMans.
     */
    public UserInfo(String name, List<Integer> mans) {
        this.name = name;
        this.mans = mans;
    }
}
