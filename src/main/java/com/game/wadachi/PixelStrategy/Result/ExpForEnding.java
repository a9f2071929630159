/*
 * Gives the reward experience to the party without any display. The share per member is worked out
 * once. setExp then walks the whole party at once by calling itself with the next order, levelling
 * each member as far as its experience reaches. Trophies are awarded at level 50 and above with
 * the same kind checks as the result-screen version, but no animation, sound or text is touched.
 */
package com.game.wadachi.PixelStrategy.Result;

import com.game.wadachi.PixelStrategy.Constant.ExpTable;
import com.game.wadachi.PixelStrategy.Constant.MyString_Trophy;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.Save.Status;

import java.util.ArrayList;

public class ExpForEnding {
    private MyInstance myInstance;
    private ArrayList<Status> party;
    private int size;
    private int dividedExp;
    //現在見るキャラの位置
    private int order;

    public ExpForEnding(MyInstance myInstance) {
        this.myInstance = myInstance;
        party = myInstance.getParty();
        size = party.size();
        int exp = myInstance.getParentCallBack().getRewardExp();
        // Integer division: 10 over 4 members gives 2 each. The party must not be empty.
        dividedExp = exp / size;
    }

    /**
     * 経験値を分けてセットする
     */
    public void setExp() {

        // Recursion depth grows with party size. order is never reset, so a second call on the
        // same object does nothing.
        if (order < size) {
            //キャラに経験値を設定
            Status status = party.get(order);
            status.setEXP(status.getEXP() + dividedExp);
            //レベルアップチェック
            levelUp(status);
            //次のキャラクターに
            order++;
            setExp();
        }

    }

    private void levelUp(Status status) {
        int neededExp = ExpTable.getNeededExp(status.getLEVEL());
        // Example with an assumed table needing 100 at level 1 and 120 at level 2: EXP 250 becomes
        // 150 at level 2, then 30 at level 3, and it stops if level 3 needs more than 30.
        if (status.getEXP() >= neededExp) {
            status.setEXP(status.getEXP() - neededExp);
            status.incrementLevel();
            checkTrophy(status);

            // Recurses with the next level's need until the leftover EXP is below it; the leftover
            // stays on the member.
            levelUp(status);
        }
    }

    private void checkTrophy(Status status) {
        // Checked after each level gained, so members already at 50 or above call gain again on
        // every further level. Kind 14 matches no branch and gets only the shared trophy.
        if (status.getLEVEL() >= 50) {
            myInstance.getTrophyManager().gain(MyString_Trophy.getLivingLegend());
            if (status.getPlayerKind() == 0) {
                myInstance.getTrophyManager().gain(MyString_Trophy.getGreatSwordMan());
            }
            if (status.getPlayerKind() == 1) {
                myInstance.getTrophyManager().gain(MyString_Trophy.getMagicianKing());
            }
            if (status.getPlayerKind() == 6) {
                myInstance.getTrophyManager().gain(MyString_Trophy.getUltimateHealer());
            }
            if (status.getPlayerKind() == 3) {
                myInstance.getTrophyManager().gain(MyString_Trophy.getGreatArcher());
            }
            if (status.getPlayerKind() == 2) {
                myInstance.getTrophyManager().gain(MyString_Trophy.getHonoraryKnight());
            }
            if (status.getPlayerKind() == 12) {
                myInstance.getTrophyManager().gain(MyString_Trophy.getNINJA());
            }
            if (status.getPlayerKind() == 8) {
                myInstance.getTrophyManager().gain(MyString_Trophy.getUnsungHero());
            }
            if (status.getPlayerKind() == 5) {
                myInstance.getTrophyManager().gain(MyString_Trophy.getThreeTurnLegend());
            }
            if (status.getPlayerKind() == 7) {
                myInstance.getTrophyManager().gain(MyString_Trophy.getRedCloakScientist());
            }
            if (status.getPlayerKind() == 10) {
                myInstance.getTrophyManager().gain(MyString_Trophy.getChaosLancer());
            }
            if (status.getPlayerKind() == 4) {
                myInstance.getTrophyManager().gain(MyString_Trophy.getBrilliantBunches());
            }
            if (status.getPlayerKind() == 9) {
                myInstance.getTrophyManager().gain(MyString_Trophy.getAuthorityInSorcerer());
            }
            if (status.getPlayerKind() == 11) {
                myInstance.getTrophyManager().gain(MyString_Trophy.getShowyAssassin());
            }
            if (status.getPlayerKind() == 13) {
                myInstance.getTrophyManager().gain(MyString_Trophy.getCoolSniper());
            }
        }
    }

}
