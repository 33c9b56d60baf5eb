/*
 * Tally-board screen: SmartTable draws a grid of integer counters, and tapping a cell adds or
 * subtracts one. infos holds one Integer array per column and week holds the column titles. Every
 * edit changes them in place and then calls refresh, which rebuilds the whole TableData. The
 * screen opens with either a new name or a saved ITable whose JSON fills infos and week. Save
 * writes both back as JSON through Room on a background thread, inserting once and updating after
 * that.
 */
package com.dravonex.scoreboard;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.room.Room;

import com.alibaba.fastjson.JSON;
import com.bin.david.form.core.SmartTable;
import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.column.ColumnInfo;
import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.data.table.ArrayTableData;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnClickListener;
import com.bin.david.form.utils.DensityUtils;
import com.dravonex.scoreboard.base.BaseActivityMVC;
import com.dravonex.scoreboard.dao.AppDatabase;
import com.dravonex.scoreboard.dao.GameDao;
import com.dravonex.scoreboard.dao.ITable;
import com.dravonex.scoreboard.widget.CommonTopBar;
import com.dravonex.scoreboard.widget.InputColumnNameDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import top.limuyang2.ldialog.LDialog;
import top.limuyang2.ldialog.base.BaseLDialog;
import top.limuyang2.ldialog.base.ViewHandlerListener;
import top.limuyang2.ldialog.base.ViewHolder;

public class SmartActivity extends BaseActivityMVC {
    private static final String TAG = "TAG";
    private GameDao userDao;
    /**
     * Opened in onCreate and closed in onDestroy; the background save thread also uses it.
     */
    private AppDatabase db;
    private String createName;
    /**
     * Null for a new board until the first save stores the inserted row here; once non-null, saves
     * update that row.
     */
    private ITable iTable;
    private SmartTable<Integer> table;
    private static final String INTENT_TABLE = "intent_smart_bean";
    private static final String INTENT_NAME = "intent_smart_name";
    List<Column<String>> list = new ArrayList<>();
    boolean isAdd = true;
    /**
     * Default grid of 3 columns of 5 rows, all zero; the outer index is the column and the inner
     * one the row.
     */
    Integer[][] infos = new Integer[][]{{0, 0, 0, 0, 0}, {0, 0, 0, 0, 0}, {0, 0, 0, 0, 0}};
    /**
     * Default titles; there are more names than default columns, so a new column gets a generated
     * title only once columns outnumber these names.
     */
    String[] week = new String[]{"张三", "李四", "王五", "赵六", "张十三", "李十四", "王十五", "赵十六", "张百三", "李百四", "王百五", "赵百六", "词穷"};



    /**
     * Opens a new board with the given name and the default grid.
     */
    public static void startWithCreate(Context context, String name) {
        Intent intent = new Intent(context, SmartActivity.class);
        intent.putExtra(INTENT_NAME, name);
        context.startActivity(intent);
    }

    /**
     * Opens a saved board; the ITable is passed as a Serializable extra and read back in onCreate.
     */
    public static void startWithUpdate(Context context, ITable iTable) {
        Intent intent = new Intent(context, SmartActivity.class);
        intent.putExtra(INTENT_TABLE, iTable);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_table);
        initDB();
        // A table extra takes priority: when present, its JSON replaces the default grid and
        // titles and its name is used; otherwise only the name extra is read.
        iTable = (ITable) getIntent().getSerializableExtra(INTENT_TABLE);
        if (iTable != null) {
            infos = JSON.parseObject(iTable.getData(), Integer[][].class);
            week = JSON.parseObject(iTable.getColumn(), String[].class);
            createName = iTable.getName();
            Log.d(TAG, "receiver" + iTable.getName() + " " + iTable.getData());
        } else {
            createName = getIntent().getStringExtra(INTENT_NAME);
        }
        List<String> listx = new ArrayList<>();
        listx.add("张飞");
        listx.add("刘备");
        listx.add("关羽");
        for (int i = 0; i < listx.size(); i++) {
            list.add(new Column<>(listx.get(i)));
        }

        table = findViewById(R.id.smarttable);
        CommonTopBar bar = findViewById(R.id.commontopbar);
        bar.setTitleText(R.string.title_statistics);
        bar.setRightText(R.string.tip_help);
        bar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHelpDialog();
            }
        });
        TextView addRow = findViewById(R.id.addRow);
        TextView addColumn = findViewById(R.id.addColumn);
        TextView saveOut = findViewById(R.id.saveOut);
        TextView switchButton = findViewById(R.id.switchButton);

        // Draws the initial grid; each later change redraws through refresh again.
        refresh();
        addRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A row is added by lengthening every column by one zero cell, e.g. 3 columns of 5
                // become 3 columns of 6.
                for (int i = 0; i < infos.length; i++) {
                    Log.d("TAG2", "i extends" + i + "/" + infos.length);
                    infos[i] = extendsRow(infos[i]);
                }
                refresh();
                Log.d("TAG", "add row execute finish");
            }
        });

        addColumn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new column gets as many zero cells as the first column, so at least one
                // column must exist; e.g. 3x5 becomes 4x5, and with 13 titles a title is generated
                // only for the 14th column, named 第14列.
                infos = Arrays.copyOf(infos, infos.length + 1);
                int[] rowvalue = new int[infos[0].length];
                infos[infos.length - 1] = Arrays.stream(rowvalue).boxed().toArray(Integer[]::new);
                // Each column needs a title: a new one past the names there are gets its number.
                if (week.length < infos.length) {
                    week = Arrays.copyOf(week, infos.length);
                    week[infos.length - 1] = "第" + infos.length + "列";
                }
                refresh();
            }
        });
        saveOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Titles and grid become JSON strings; the parsed copies below are only logged.
                String weekresutl = JSON.toJSON(week).toString();
                String dataResult = JSON.toJSON(infos).toString();
                Integer[][] temp = JSON.parseObject(dataResult, Integer[][].class);
                String[] temp3 = JSON.parseObject(weekresutl, String[].class);
                Log.d("TAG", "weekkresutl" + weekresutl + "dataResult" + dataResult);
                Log.d("TAG", "temp" + temp.toString() + "temp3" + temp3.toString());
                Long timeStamp = System.currentTimeMillis();
                // Creation time is now and the owner is the logged-in user's id; on insert, the 0
                // given as id is replaced by the id inserTable returns.
                ITable table = new ITable(0, createName, timeStamp, LoginModel.Companion.get().getId(), weekresutl, dataResult);
                //保存数据库
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Locking on the activity runs saves one at a time, so two quick taps
                        // cannot both see iTable as null and insert two rows.
                        synchronized (SmartActivity.this) {
                        if (iTable == null) {
                            // Later saves update this row instead of inserting another copy.
                            long id = db.userDao().inserTable(table);
                            iTable = new ITable((int) id, table.getName(), table.getCreatetime(), table.getUid(), table.getColumn(), table.getData());
                        } else {
                            iTable.setData(dataResult);
                            iTable.setName(createName);
                            iTable.setColumn(weekresutl);
                            // An update keeps the first save's creation time rather than this
                            // save's timeStamp.
                            iTable.setCreatetime(iTable.getCreatetime());
                            db.userDao().updateTable(iTable);
                        }
                        }
                    }
                }).start();
                // The toast appears at once, before the background write has finished.
                Toast.makeText(SmartActivity.this, R.string.save_success, Toast.LENGTH_SHORT).show();
            }
        });
        switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches cell taps between adding and subtracting; the default is adding.
                isAdd = !isAdd;
                Toast.makeText(view.getContext(), "切换成功", Toast.LENGTH_SHORT).show();
            }
        });

        // Tapping a column title opens the rename menu for that title; refresh sets the same
        // listener again each time.
        table.setOnColumnClickListener(new OnColumnClickListener() {
            @Override
            public void onClick(ColumnInfo columnInfo) {
                Log.d(TAG, " click value" + columnInfo.value);
                showOpeationDialg(columnInfo.value);
            }
        });
    }

    private void showHelpDialog() {
        LDialog.Companion.init(getSupportFragmentManager())
                .setLayoutRes(R.layout.layout_smart_help)
                .setGravity(Gravity.CENTER)
                .setWidthScale(0.95F)
                .setVerticalMargin(0.015F)
                .setViewHandlerListener_2(new ViewHandlerListener() {
                    @Override
                    public void convertView(@NonNull ViewHolder holder, @NonNull final BaseLDialog<?> dialog) {
                        ((TextView) holder.getView(R.id.title)).setText("使用帮助");
                        ((TextView) holder.getView(R.id.message)).setText(R.string.help_smart_table);
                        ((TextView) holder.getView(R.id.positiveButton)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                }).show();
    }

    private void initDB() {
        // Room database named "scoreboard"; Room rejects queries on the main thread by default,
        // which is why saves run on their own thread.
        db = Room.databaseBuilder(getApplicationContext(),
                AppDatabase.class, "scoreboard").build();
        userDao = db.userDao();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (db != null) {
            db.close();
        }
    }

    /**
     * Builds new table data from the current infos and week each time, so the view always matches
     * the arrays after an edit.
     */
    private void refresh() {
        //通过泛型确定数据格式，并自定义绘制样式
        TableData<Integer> tableData = ArrayTableData.create(createName, week,
                infos, new IDrawFormat<Integer>() {
                    @Override
                    public int measureWidth(Column<Integer> column, int position, TableConfig config) {
                        // Every cell is a fixed 50 dp square whatever its value.
                        return DensityUtils.dp2px(SmartActivity.this, 50f);
                    }

                    @Override
                    public int measureHeight(Column<Integer> column, int position, TableConfig config) {
                        return DensityUtils.dp2px(SmartActivity.this, 50f);
                    }

                    @Override
                    public void draw(Canvas c, Rect rect, CellInfo<Integer> cellInfo, TableConfig config) {
                        Paint paint = config.getPaint();
                        paint.setColor(ContextCompat.getColor(SmartActivity.this, R.color.black));
                        // Draws the value at the cell's center in black with the table's shared
                        // paint.
                        c.drawText("" + cellInfo.value, rect.centerX(), rect.centerY(), paint);
                    }
                });
        tableData.setOnItemClickListener(new TableData.OnItemClickListener() {
            @Override
            public void onClick(Column column, String value, Object o, int col, int row) {
                if (isAdd) {
                    // col indexes the outer array and row the inner one, matching how infos is
                    // laid out; in subtract mode a count can go below zero.
                    infos[col][row] += 1;
                } else {
                    infos[col][row] -= 1;
                }
                refresh();
                Log.d("TAG", value + " ssss");

            }
        });
        table.getConfig().setShowXSequence(false);
        table.getConfig().setShowTableTitle(true);
        table.setOnColumnClickListener(new OnColumnClickListener() {
            @Override
            public void onClick(ColumnInfo columnInfo) {
                showOpeationDialg(columnInfo.value);
            }
        });
        table.setTableData(tableData);
    }

    private void showOpeationDialg(String oldValue) {
        // Bottom sheet with one visible option, rename; the second option view is hidden.
        LDialog.Companion.init(getSupportFragmentManager())
                .setLayoutRes(R.layout.layout_category)
                .setGravity(Gravity.BOTTOM)
                .setWidthScale(0.95F)
                .setVerticalMargin(0.015F)
                .setViewHandlerListener_2(new ViewHandlerListener() {
                    @Override
                    public void convertView(@NonNull ViewHolder holder, @NonNull final BaseLDialog<?> dialog) {
                        TextView optiona = holder.getView(R.id.tv_option_one);
                        optiona.setText("修改名称");
                        optiona.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showInputNameDialog(oldValue);
                                dialog.dismiss();
                            }
                        });
                        TextView optionb = holder.getView(R.id.tv_option_two);
                        optionb.setVisibility(View.GONE);
                    }
                }).show();
    }

    /**
     * The dialog callback delivers the new name to realChangeName.
     */
    void showInputNameDialog(String oldValue) {
        InputColumnNameDialog inputColumnNameDialog = new InputColumnNameDialog(this, new InputColumnNameDialog.InputScoreCallback() {
            @Override
            public void onTeamClick(String name) {
                realChangeName(name, oldValue);

            }
        });
        inputColumnNameDialog.show();
    }

    private void realChangeName(String name, String oldName) {
        Log.d(TAG, "realChangeName" + name + oldName);
        // Titles are matched by text, so every column titled oldName is renamed, not only the one
        // tapped.
        for (int i = 0; i < week.length; i++) {
            if (week[i].equals(oldName)) {
                week[i] = name;
            }
        }
        refresh();
    }

    /**
     * 增加一行
     */
    private Integer[] extendsRow(Integer[] origintials) {
        Log.d(TAG, "before" + origintials.length);
        // copyOf fills the new slot with null; setting it to zero keeps the tap's += and -= from
        // unboxing null and the cell from drawing "null".
        Integer[] newValue = Arrays.copyOf(origintials, origintials.length + 1, Integer[].class);
        Log.d(TAG, "after" + newValue.length);
        newValue[newValue.length - 1] = 0;
        for (int i = 0; i < newValue.length; i++) {
            Log.d(TAG, ":" + newValue[i]);
        }
        return newValue;
    }
}
