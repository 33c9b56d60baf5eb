/*
 * Persists a list under a key prefix in the default MMKV instance. setArray writes each element as
 * a Gson JSON string under prefix+index and the count under prefix+"size". getArray reads that
 * count back and deserializes each stored entry into the runtime class of a sample object.
 */
package com.dravonex.scoreboard.util;

import android.content.Context;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class MMKVUtils {

    public static <T> Boolean setArray(Context mContext,List<T> list,String FirstKey) {
        MMKV mmkv = MMKV.defaultMMKV();
        // A null or empty list resets the size to 0 and removes each prefix+index key up to the
        // previously stored size.
        if(list==null||list.size()==0){
            int size = mmkv.getInt(FirstKey + "size", 0);
            mmkv.putInt(FirstKey+"size",0);
            for(int i=0;i<size;i++){
                if (mmkv.getString(FirstKey+i,null)!=null){
                    mmkv.remove(FirstKey+i);
                }
            }
        }else{
            // For lists over 20 elements, only the first element is removed, and the caller's own
            // list is changed: a list of 22 is stored as 21.
            if(list.size()>20){
                list.remove(0);
            }
            mmkv.putInt(FirstKey+"size",list.size());
            for (int i = 0; i < list.size(); i++) {
                mmkv.remove(FirstKey + i);
                // 移除相应的数据
                mmkv.remove(new Gson().toJson(list.get(i)));
                mmkv.putString(FirstKey + i, new Gson().toJson(list.get(i)));//序列化为JSON字符串，存储到内部
            }
        }
        return mmkv.commit();
    }
    //FirstKey：要搜索的key，T:要返回的对象，
    public static <T> ArrayList<T> getArray(Context mContext,String FirstKey,T t) {
        MMKV mmkv = MMKV.defaultMMKV();
        ArrayList<T> list = new ArrayList<>();
        int size = mmkv.getInt(FirstKey + "size", 0);
        // Missing entries are skipped, and entries that fail to parse are logged and skipped, so
        // the result can be shorter than the stored size.
        for (int i = 0; i < size; i++) {
            if (mmkv.getString(FirstKey+i,null)!=null){
                try{
                    // t is used only for its runtime class, so it must be non-null, and every
                    // element comes back as that class.
                    list.add((T) new Gson().fromJson(mmkv.getString(FirstKey + i, null), t.getClass()));
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }
        return list;
    }
}
