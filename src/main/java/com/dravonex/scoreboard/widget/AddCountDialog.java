/*
 * Shows a dialog for changing one counter by a chosen amount. The counter's name, step size and id
 * are read once from the ACounter in the constructor. Three preset buttons offer one, two and
 * three times the step, signed by the current direction, and a text field takes a free amount.
 * Each choice passes the counter id and the signed amount to AddCountInterface, then closes the
 * dialog. The increase and decrease icons only flip the direction and relabel the presets.
 */
package com.dravonex.scoreboard.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.service.bean.ACounter;

/**
 * 对计分器进行增减计数的弹出
 */
public class AddCountDialog extends AlertDialog implements View.OnClickListener {
    private TextView tvAddOne, tvAddSecond, tvAddThree, tvTitle;
    private ImageView ivCrease, ivReduce, ivFinish;
    private EditText editText;
    private String title;
    /**
     * The step size taken from the counter when the dialog is built. It is multiplied for the
     * presets and is not refreshed afterwards.
     */
    private int value;
    private Long id;
    private boolean iscrease;//增加还是减少
    private AddCountInterface addCountInterface;

    public AddCountDialog(Context context, ACounter aCounter, boolean iscrease, AddCountInterface addCountInterface) {
        super(context);
        this.iscrease = iscrease;
        this.title = aCounter.getName();
        this.value = aCounter.getIncease();
        this.id = aCounter.getId();
        this.addCountInterface = addCountInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_add_count);

        tvAddOne = findViewById(R.id.tv_add_one);
        tvAddSecond = findViewById(R.id.tv_add_two);
        tvAddThree = findViewById(R.id.tv_add_three);
        ivCrease = findViewById(R.id.increase);
        ivReduce = findViewById(R.id.decrease);
        ivFinish = findViewById(R.id.finish);
        editText = findViewById(R.id.et_number);
        tvTitle = findViewById(R.id.tv_title);

        tvAddOne.setOnClickListener(this);
        tvAddSecond.setOnClickListener(this);
        ivCrease.setOnClickListener(this);
        ivReduce.setOnClickListener(this);
        ivFinish.setOnClickListener(this);
        tvAddThree.setOnClickListener(this);

        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Assigning the flags replaces every existing window flag with FLAG_DIM_BEHIND alone,
        // rather than adding it to them.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(lp);
        tvTitle.setText(title);
        Render();
    }

    /**
     * Labels follow the step and the direction. With a step of 5, increase shows "+5", "+10" and
     * "+15", and decrease shows "-5", "-10" and "-15".
     */
    private void Render() {
        if (iscrease) {
            tvAddOne.setText("+" + value);
            tvAddSecond.setText("+" + value * 2);
            tvAddThree.setText("+" + value * 3);
        } else {
            tvAddOne.setText(value * -1 + "");
            tvAddSecond.setText(value * -2 + "");
            tvAddThree.setText(value * -3 + "");
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_add_one) {
            if (addCountInterface != null) {
                // The amount sent matches the button label. With a step of 5 in decrease mode,
                // this passes -5.
                int i = iscrease ? value * 1 : value * -1;
                addCountInterface.onCountAdd(this.id, i);
            }
            dismiss();
        } else if (id == R.id.tv_add_two) {
            if (addCountInterface != null) {
                int i = iscrease ? value * 2 : value * -2;
                addCountInterface.onCountAdd(this.id, i);
            }
            dismiss();
        } else if (id == R.id.tv_add_three) {
            if (addCountInterface != null) {
                int i = iscrease ? value * 3 : value * -3;
                addCountInterface.onCountAdd(this.id, i);
            }
            dismiss();
        } else if (id == R.id.increase) {
            // Switching direction keeps the dialog open and only rewrites the preset labels.
            iscrease = true;
            Render();
        } else if (id == R.id.decrease) {
            iscrease = false;
            Render();
        } else if (id == R.id.finish) {//完成按钮事件
            // Empty input is ignored, and the dialog stays open.
            if (TextUtils.isEmpty(editText.getText().toString())) {
                return;
            }

            if (addCountInterface != null) {
                // Integer.valueOf throws NumberFormatException for text such as "3.5" or a number
                // outside the int range. The direction is then applied, so an entry of 7 in
                // decrease mode sends -7, and an entry of "-7" sends 7.
                int i = Integer.valueOf(editText.getText().toString());
                i = iscrease ? i * 1 : i * -1;
                addCountInterface.onCountAdd(this.id, i);
            }
            dismiss();
        }
    }

    /**
     * Receives the counter id and the signed change to apply to it.
     */
    public interface AddCountInterface {
        void onCountAdd(Long id, int count);
    }

}
