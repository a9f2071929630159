/*
 * Reads and writes the game's save objects as Gson JSON strings in one private SharedPreferences
 * file, under the keys SaveData, EquipmentSaveData, TrophyData and SaveParty. Each getter treats
 * the default "a" as nothing saved and returns a freshly built object; otherwise it parses the
 * stored JSON. Each setter serialises its object and commits at once.
 */
package com.game.wadachi.PixelStrategy.Save;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;

public class Hozon {
    /**
     * Static and assigned in the private constructor; the one editor is reused by every setter.
     */
    private static SharedPreferences settings;
    private static SharedPreferences.Editor editor;
    private static Hozon instance;

    /**
     * Synchronized so concurrent first calls build one instance; only the first caller's context
     * is ever used.
     */
    public static synchronized Hozon getInstance(Context context) {

        if (instance == null) {
            instance = new Hozon(context);
        }

        return instance;
    }

    private Hozon(Context context) {
        settings = context.getSharedPreferences("shared_preference_1.0", Context.MODE_PRIVATE);
        editor = settings.edit();
    }

    public SaveData getSaveData() {
        SaveData sv;
        // "a" is the fallback when the key is missing; the fresh SaveData built then is returned
        // but not written back.
        String s = settings.getString("SaveData", "a");
        assert s != null;
        if (s.equals("a")) {
            sv = new SaveData();
        } else {
            Gson gson = new Gson();
            sv = gson.fromJson(s, SaveData.class);
        }
        return sv;
    }

    public EquipmentSaveData getEquipmentSaveData() {
        EquipmentSaveData esd;
        String s = settings.getString("EquipmentSaveData", "a");
        assert s != null;
        if (s.equals("a")) {
            esd = new EquipmentSaveData();
        } else {
            Gson gson = new Gson();
            esd = gson.fromJson(s, EquipmentSaveData.class);
        }
        return esd;

    }

    public TrophyData getTrophyData() {
        TrophyData trophyData;
        String s = settings.getString("TrophyData", "a");
        assert s != null;
        if (s.equals("a")) {
            trophyData = new TrophyData();
        } else {
            Gson gson = new Gson();
            trophyData = gson.fromJson(s, TrophyData.class);
        }
        return trophyData;
    }

    public void setEquipmentSaveData(EquipmentSaveData esd) {
        Gson gson = new Gson();
        editor.putString("EquipmentSaveData", gson.toJson(esd));
        // commit writes synchronously before returning, so the data is stored once this call ends.
        editor.commit();
    }

    public void setTrophyData(TrophyData trophyData) {
        Gson gson = new Gson();
        editor.putString("TrophyData", gson.toJson(trophyData));
        editor.commit();
    }

    public void setSaveData(SaveData sv) {
        Gson gson = new Gson();
        editor.putString("SaveData", gson.toJson(sv));
        editor.commit();
    }

    public void setParties(SaveParty sp) {
        Gson gson = new Gson();
        editor.putString("SaveParty", gson.toJson(sp));
        editor.commit();
    }

    /**
     * Unlike setParties, which takes the whole SaveParty, this returns only its parties list, from
     * a new SaveParty when nothing is stored.
     */
    public ArrayList<Party> getParties() {
        String s = settings.getString("SaveParty", "a");
        assert s != null;
        ArrayList<Party> parties;
        if (s.equals("a")) {
            SaveParty svP = new SaveParty();
            parties = svP.getParties();
        } else {
            Gson gson = new Gson();
            SaveParty svP = gson.fromJson(s, SaveParty.class);
            parties = svP.getParties();
        }
        return parties;
    }


}
