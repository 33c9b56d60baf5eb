/*
 * Shows a 4-column grid of built-in sound choices and marks the entry whose name matches the
 * selection passed in. A tap on a free entry, or on a paid entry when the user has paid, passes
 * that sound to the callback and closes the dialog. A tap on a paid entry when the user has not
 * paid opens a NeedPayDialog on top and leaves this picker open. The constructor stores the
 * callback and the selection; onCreate fills the list and binds the adapter.
 */
package com.dravonex.scoreboard.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravonex.scoreboard.LoginModel;
import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.service.bean.ISoundResponse;

import java.util.ArrayList;
import java.util.List;

public class SoundOperationDialog extends android.app.AlertDialog {

    private SoundOperationCallback callback;

    private RecyclerView listivew;

    /**
     * This is filled by initDate during onCreate, and the adapter is built on this same list.
     */
    List<ISoundResponse> dates = new ArrayList<>();

    private ISoundResponse selectResponse;

    public SoundOperationDialog(Context context, SoundOperationCallback callback, ISoundResponse selectResponse) {
        super(context);
        this.callback = callback;
        this.selectResponse = selectResponse;
        // A BitmapDrawable with no bitmap draws nothing, so it replaces the window's default
        // background and only the layout's own content shows.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sound_operation);
        listivew = findViewById(R.id.listview);
        // The list has to be filled before the adapter is created, so that the first bind already
        // shows every entry.
        initDate();
        final BaseQuickAdapter<ISoundResponse, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<ISoundResponse, BaseViewHolder>(R.layout.item_sound_operation, dates) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, ISoundResponse sound) {
                baseViewHolder.setText(R.id.tv_name_operation, sound.getName());

                // The match is by name, not by object, so every entry with the same name as the
                // selection gets the mark, and a null selection marks none.
                boolean isSelected = selectResponse != null && sound.getName().equals(selectResponse.getName());
                baseViewHolder.setGone(R.id.iv_selected_operation, !isSelected);
            }
        };
        listivew.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Type 0 is free; every other sound requires a paid account
                if (dates.get(position).getType() == 0) {
                    if (callback != null) {
                        callback.onSoundOperaion(dates.get(position));
                    }
                } else {
                    if (!LoginModel.Companion.get().isPay()) {
                        NeedPayDialog needPayDialog = new NeedPayDialog(getContext(), R.style.BottomSheetDialogStyle);
                        needPayDialog.show();
                        // Returning here skips the dismiss below, so the picker stays visible
                        // behind the pay prompt.
                        return;
                    } else {
                        if (callback != null) {
                            callback.onSoundOperaion(dates.get(position));
                        }
                    }
                }
                dismiss();
            }
        });
        // With 4 columns, the seven entries from initDate make two rows, one of 4 and one of 3.
        listivew.setLayoutManager(new GridLayoutManager(getOwnerActivity(), 4));
    }

    private void initDate() {
        // The last constructor argument is the type that the click handler checks; only this first
        // entry has type 0, so it is the only one a user who has not paid can pick.
        dates.add(new ISoundResponse("123", "0", "播放比分", 0));
        dates.add(new ISoundResponse("zhangsheng1.wav", "1", "掌声", 1));
        dates.add(new ISoundResponse("xu1.wav", "4", "吹嘘声", 1));
        dates.add(new ISoundResponse("shaozi.mp3", "3", "哨子声", 1));
        dates.add(new ISoundResponse("shaozi2.wav", "4", "哨子声2", 1));
        dates.add(new ISoundResponse("shaozi3.mp3", "4", "哨子声3", 1));
        dates.add(new ISoundResponse("box.mp3", "2", "击打声", 1));
    }

    public interface SoundOperationCallback {
        void onNoVIP();

        void onSoundOperaion(ISoundResponse sound);
    }
}
