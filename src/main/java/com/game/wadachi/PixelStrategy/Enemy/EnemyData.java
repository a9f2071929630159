/*
 * Builds the enemy presets of the game. Each public sample method creates a new EnemyInf around
 * the shared MyInstance, configures it through setters and returns it, so every call yields a
 * separate object and EnemyData itself caches or stores nothing. Every method calls setStatus
 * straight after construction and setImg just before returning. In between it hands one
 * two-element Integer array to setFirstPosition and then setPosition, picks a List_AI constant
 * with setAI, and in some presets adds setDependence, setHIT, setCRITICAL, setEVADE, setPIERCE,
 * setStay or setINSTANT. Image-name prefixes split the methods into runs: sample01–17 use JB_,
 * 18–43 R_, 44–72 ZO_, 73–104 FA_, 105–137 HC_, 138–179 DE_ and 701–760 SP_.
 */
package com.game.wadachi.PixelStrategy.Enemy;

import com.game.wadachi.PixelStrategy.AI.List_AI;
import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.R;

/**
 * No method calls another, and none changes the one field, so presets can be built in any order
 * and as often as needed. Each call returns a fresh EnemyInf.
 */
public class EnemyData {

    /**
     * Assigned once in the constructor and never reassigned. It is passed unchanged to every
     * EnemyInf built here, and the presets with a localized label also read a string through it.
     */
    private MyInstance myInstance;

    /**
     * Stores the instance without checks. A null here only fails later, when a localized preset
     * such as sample704 calls getContext on it and gets a NullPointerException.
     */
    public EnemyData(MyInstance myInstance){
        this.myInstance=myInstance;
    }
    /**
     * Baseline preset. sample02 and sample03 copy its setStatus call unchanged and differ only in
     * position and image.
     */
    public EnemyInf sample01(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        // setStatus takes a label first and eleven integers after it. Ordinals in the comments
        // below count the label as the first argument, so here the second argument is 1, the
        // fourth is 100 and the twelfth is 1.
        enemyInf.setStatus("MOB", 1,3,100,100,10,10,5,10,10,10,1);
        // Positions are two-element arrays. Across this class the first element runs from 0 to 8
        // and the second from 0 to 15; here it is {3,7}.
        Integer[] position={3,7};
        // The same array object, {3,7}, goes to setFirstPosition and then to setPosition. Every
        // preset in the class repeats this pairing and this order.
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NORMAL);
        enemyInf.setImg("JB_X.png");
        return enemyInf;
    }
    /**
     * Same setStatus arguments as sample01, one step along the first coordinate at {4,7}. It is
     * the only one of the three that uses JB_Y.png.
     */
    public EnemyInf sample02(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 1,3,100,100,10,10,5,10,10,10,1);
        Integer[] position={4,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NORMAL);
        enemyInf.setImg("JB_Y.png");
        return enemyInf;
    }
    /**
     * Mirror of sample01 at {5,7} with the same JB_X.png. Together the three presets cover {3,7},
     * {4,7} and {5,7}.
     */
    public EnemyInf sample03(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 1,3,100,100,10,10,5,10,10,10,1);
        Integer[] position={5,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NORMAL);
        enemyInf.setImg("JB_X.png");
        return enemyInf;
    }
    /**
     * Keeps sample01's last five arguments (5,10,10,10,1) and its {3,7} cell. It raises the second
     * argument to 2 and sets the fourth, sixth and seventh to 180, 18 and 21.
     */
    public EnemyInf sample04(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 2,3,180,100,18,21,5,10,10,10,1);
        Integer[] position={3,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NORMAL);
        enemyInf.setImg("JB_X.png");
        return enemyInf;
    }
    /**
     * Same second argument as sample04, with the fourth, sixth and seventh at 120, 25 and 13.
     * Against sample04 the sixth rises by 7 while the fourth falls by 60 and the seventh by 8.
     */
    public EnemyInf sample05(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 2,3,120,100,25,13,5,10,10,10,1);
        Integer[] position={4,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NORMAL);
        enemyInf.setImg("JB_X.png");
        return enemyInf;
    }
    /**
     * The only one of sample04–06 whose fifth argument is not 100; it is 120 here. It also takes
     * JB_Y.png at {5,7}.
     */
    public EnemyInf sample06(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 2,3,150,120,20,16,5,10,10,10,1);
        Integer[] position={5,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NORMAL);
        enemyInf.setImg("JB_Y.png");
        return enemyInf;
    }
    /**
     * Second argument 3, placed at {3,9}, two steps further along the second coordinate than the
     * {3,7} used by sample01 and sample04.
     */
    public EnemyInf sample07(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 3,3,230,130,24,22,5,10,10,10,1);
        Integer[] position={3,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NORMAL);
        enemyInf.setImg("JB_X.png");
        return enemyInf;
    }
    /**
     * Shares the second argument 3 with sample07 but shifts the balance: fourth 280 against 230,
     * sixth 21 against 24, seventh 25 against 22.
     */
    public EnemyInf sample08(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 3,3,280,100,21,25,5,10,10,10,1);
        Integer[] position={4,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NORMAL);
        enemyInf.setImg("JB_Y.png");
        return enemyInf;
    }
    /**
     * The fourth and fifth arguments are both 150. Among the presets with second argument 4 it has
     * the highest sixth (34) and the lowest seventh (10).
     */
    public EnemyInf sample09(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 4,3,150,150,34,10,5,10,10,10,1);
        Integer[] position={5,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NORMAL);
        enemyInf.setImg("JB_X.png");
        return enemyInf;
    }
    /**
     * Differs from sample12 only in the fifth argument (160 here, 150 there) and in the cell
     * ({3,8} against {5,8}).
     */
    public EnemyInf sample10(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 4,3,280,160,28,28,5,10,10,10,1);
        Integer[] position={3,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NORMAL);
        enemyInf.setImg("JB_X.png");
        return enemyInf;
    }
    /**
     * Second argument 5 at {4,7}, the middle cell it shares with sample02, sample05, sample08 and
     * sample15.
     */
    public EnemyInf sample11(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 5,3,230,160,38,18,5,10,10,10,1);
        Integer[] position={4,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NORMAL);
        enemyInf.setImg("JB_X.png");
        return enemyInf;
    }
    public EnemyInf sample12(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 4,3,280,150,28,28,5,10,10,10,1);
        Integer[] position={5,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NORMAL);
        enemyInf.setImg("JB_X.png");
        return enemyInf;
    }
    /**
     * Shares the second argument 5 with sample11 but trades the sixth for the seventh: 20 and 36
     * here against 38 and 18 there. Its fourth argument is 360 instead of 230.
     */
    public EnemyInf sample13(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 5,3,360,160,20,36,5,10,10,10,1);
        Integer[] position={4,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NORMAL);
        enemyInf.setImg("JB_X.png");
        return enemyInf;
    }

    /**
     * Identical to sample16 except for the cell, {3,7} here and {5,7} there. Both use JB_Y.png.
     */
    public EnemyInf sample14(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 6,3,340,160,34,30,5,10,10,10,1);
        Integer[] position={3,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NORMAL);
        enemyInf.setImg("JB_Y.png");
        return enemyInf;
    }
    /**
     * Sits between sample14 and sample16 at {4,7}. Its sixth and seventh arguments are 42 and 20
     * instead of their 34 and 30, and its fourth is 280 instead of 340.
     */
    public EnemyInf sample15(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 6,3,280,160,42,20,5,10,10,10,1);
        Integer[] position={4,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NORMAL);
        enemyInf.setImg("JB_X.png");
        return enemyInf;
    }
    public EnemyInf sample16(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 6,3,340,160,34,30,5,10,10,10,1);
        Integer[] position={5,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NORMAL);
        enemyInf.setImg("JB_Y.png");
        return enemyInf;
    }
    /**
     * Closes the JB_ run with the first BOSS label, List_AI.SOLDIER and JB_BOSS.png. Its second
     * argument 8 and fifth 360 exceed the maxima of sample01–16, which are 6 and 160.
     */
    public EnemyInf sample17(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("BOSS", 8,3,380,360,50,36,5,10,10,10,1);
        Integer[] position={4,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.SOLDIER);
        enemyInf.setImg("JB_BOSS.png");
        return enemyInf;
    }
    /**
     * Opens the R_ run. sample18 to sample22 share every setStatus argument and List_AI.BULLY and
     * differ only in cell and image. Their eleventh argument, 20, is double the 10 used through
     * sample17.
     */
    public EnemyInf sample18(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 8,3,420,200,48,38,5,10,10,20,1);
        Integer[] position={2,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.BULLY);
        enemyInf.setImg("R_X_A.png");
        return enemyInf;
    }
    /**
     * Same numbers as sample18. The cells {2,9}, {4,9} and {6,9} of sample18–20 share the second
     * coordinate 9, and sample21–22 share 7.
     */
    public EnemyInf sample19(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 8,3,420,200,48,38,5,10,10,20,1);
        Integer[] position={4,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.BULLY);
        enemyInf.setImg("R_X_S.png");
        return enemyInf;
    }
    /**
     * Uses R_X_A.png like sample18, while sample19 between them takes R_X_S.png.
     */
    public EnemyInf sample20(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 8,3,420,200,48,38,5,10,10,20,1);
        Integer[] position={6,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.BULLY);
        enemyInf.setImg("R_X_A.png");
        return enemyInf;
    }
    /**
     * Same numbers as sample18. sample21 and sample22 both take R_Y.png, at {3,7} and {5,7}.
     */
    public EnemyInf sample21(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 8,3,420,200,48,38,5,10,10,20,1);
        Integer[] position={3,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.BULLY);
        enemyInf.setImg("R_Y.png");
        return enemyInf;
    }
    public EnemyInf sample22(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 8,3,420,200,48,38,5,10,10,20,1);
        Integer[] position={5,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.BULLY);
        enemyInf.setImg("R_Y.png");
        return enemyInf;
    }
    /**
     * Identical to sample24 except for the cells {3,7} and {5,7}. The sixth and seventh arguments,
     * 44 and 58, reverse the 48/38 ordering of the BULLY presets before them, and the eleventh
     * returns to 10.
     */
    public EnemyInf sample23(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 9,3,560,200,44,58,5,10,10,10,1);
        Integer[] position={3,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.KNIGHT);
        enemyInf.setImg("R_X_S.png");
        return enemyInf;
    }
    public EnemyInf sample24(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 9,3,560,200,44,58,5,10,10,10,1);
        Integer[] position={5,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.KNIGHT);
        enemyInf.setImg("R_X_S.png");
        return enemyInf;
    }
    /**
     * sample25–27 share all setStatus arguments. Against sample18 the second goes from 8 to 9, the
     * fifth from 200 to 240, the sixth from 48 to 60, the seventh from 38 to 34 and the eighth
     * from 5 to 10.
     */
    public EnemyInf sample25(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 9,3,420,240,60,34,10,10,10,20,1);
        Integer[] position={2,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.BULLY);
        enemyInf.setImg("R_Y.png");
        return enemyInf;
    }
    /**
     * Second copy of sample25's numbers at {4,8}, with the same R_Y.png.
     */
    public EnemyInf sample26(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 9,3,420,240,60,34,10,10,10,20,1);
        Integer[] position={4,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.BULLY);
        enemyInf.setImg("R_Y.png");
        return enemyInf;
    }
    /**
     * Third copy of sample25's numbers, at {6,8} with R_X_A.png instead of R_Y.png.
     */
    public EnemyInf sample27(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 9,3,420,240,60,34,10,10,10,20,1);
        Integer[] position={6,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.BULLY);
        enemyInf.setImg("R_X_A.png");
        return enemyInf;
    }
    /**
     * sample28 and sample29 repeat the KNIGHT shape of sample23/24. The second argument becomes
     * 11, the fourth 720 (160 above 560) and the seventh 68 (10 above 58).
     */
    public EnemyInf sample28(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 11,3,720,200,48,68,5,10,10,10,1);
        Integer[] position={3,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.KNIGHT);
        enemyInf.setImg("R_X_S.png");
        return enemyInf;
    }
    public EnemyInf sample29(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 11,3,720,200,48,68,5,10,10,10,1);
        Integer[] position={5,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.KNIGHT);
        enemyInf.setImg("R_X_S.png");
        return enemyInf;
    }
    /**
     * Same numbers as sample32, at {2,8} and {6,8}. Against sample25 the second climbs to 11, the
     * fourth to 540, the sixth to 66, the seventh to 39 and the tenth from 10 to 20.
     */
    public EnemyInf sample30(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 11,3,540,240,66,39,10,10,20,20,1);
        Integer[] position={2,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.BULLY);
        enemyInf.setImg("R_Y.png");
        return enemyInf;
    }
    /**
     * The sole List_AI.SOLDIER among sample30–32, using R_X_A_2.png. Its eighth argument, 12, is
     * the first value above 10 in that slot.
     */
    public EnemyInf sample31(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 12,3,650,280,76,30,12,10,10,20,1);
        Integer[] position={4,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.SOLDIER);
        enemyInf.setImg("R_X_A_2.png");
        return enemyInf;
    }
    public EnemyInf sample32(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 11,3,540,240,66,39,10,10,20,20,1);
        Integer[] position={6,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.BULLY);
        enemyInf.setImg("R_Y.png");
        return enemyInf;
    }
    /**
     * sample33–35 are identical apart from their cells. Against sample31 the second argument is
     * 13, the fourth 690, the seventh 36 and the tenth 50.
     */
    public EnemyInf sample33(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 13,3,690,280,76,36,12,10,50,20,1);
        Integer[] position={3,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.SOLDIER);
        enemyInf.setImg("R_X_A_2.png");
        return enemyInf;
    }
    /**
     * Same setStatus line, AI and image as sample33, at {5,7}.
     */
    public EnemyInf sample34(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 13,3,690,280,76,36,12,10,50,20,1);
        Integer[] position={5,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.SOLDIER);
        enemyInf.setImg("R_X_A_2.png");
        return enemyInf;
    }
    /**
     * Third copy of sample33 at {4,9}, the cell sample31 used.
     */
    public EnemyInf sample35(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 13,3,690,280,76,36,12,10,50,20,1);
        Integer[] position={4,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.SOLDIER);
        enemyInf.setImg("R_X_A_2.png");
        return enemyInf;
    }
    /**
     * First preset with setDependence. This preset and sample37 are the only List_AI.WIDE_RANGE
     * users and differ only in cell ({2,9} and {6,9}). The third argument drops to 2 and the last
     * rises to 2, both for the first time.
     */
    public EnemyInf sample36(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 14,2,450,280,15,30,8,10,90,47,2);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={2,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.WIDE_RANGE);
        enemyInf.setImg("R_Z.png");
        return enemyInf;
    }
    public EnemyInf sample37(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 14,2,450,280,15,30,8,10,90,47,2);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={6,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.WIDE_RANGE);
        enemyInf.setImg("R_Z.png");
        return enemyInf;
    }
    /**
     * sample38–40 share all numbers. Their eleventh argument, 260, is thirteen times the 20 of the
     * earlier BULLY presets.
     */
    public EnemyInf sample38(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 13,4,480,280,68,31,12,10,50,260,1);
        Integer[] position={2,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.BULLY);
        enemyInf.setImg("R_Y.png");
        return enemyInf;
    }
    /**
     * Same numbers as sample38, at the middle cell {4,8} between {2,9} and {6,9}.
     */
    public EnemyInf sample39(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 13,4,480,280,68,31,12,10,50,260,1);
        Integer[] position={4,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.BULLY);
        enemyInf.setImg("R_Y.png");
        return enemyInf;
    }
    public EnemyInf sample40(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 13,4,480,280,68,31,12,10,50,260,1);
        Integer[] position={6,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.BULLY);
        enemyInf.setImg("R_Y.png");
        return enemyInf;
    }
    /**
     * Pairs with sample42. Against sample36 the second argument is 15, the fourth 480, the seventh
     * 38, the eighth 5 instead of 8, the tenth 98 and the eleventh 53, and the AI becomes
     * List_AI.RANGER.
     */
    public EnemyInf sample41(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 15,2,480,280,15,38,5,10,98,53,2);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={3,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.RANGER);
        enemyInf.setImg("R_Z_2.png");
        return enemyInf;
    }
    public EnemyInf sample42(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 15,2,480,280,15,38,5,10,98,53,2);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={5,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.RANGER);
        enemyInf.setImg("R_Z_2.png");
        return enemyInf;
    }
    /**
     * Ends the R_ run with R_BOSS.png at {4,10}. Its third argument 5 and eighth 20 are the
     * highest values in those slots so far, and its eleventh is 333.
     */
    public EnemyInf sample43(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        // A BOSS label combined with setDependence(ConstantList.DEPENDENT_DEX) and the NINJA AI.
        enemyInf.setStatus("BOSS", 19,5,630,340,24,43,20,16,108,333,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={4,10};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NINJA);
        enemyInf.setImg("R_BOSS.png");
        return enemyInf;
    }
    /**
     * Opens the ZO_ run. sample726 reuses every setStatus argument except the second (22 there, 19
     * here) at the same {2,7} cell, but with List_AI.ABNORMAL.
     */
    public EnemyInf sample44(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 19,3,1280,410,81,135,11,68,13,45,1);
        Integer[] position={2,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.MINSTREL);
        enemyInf.setImg("ZO_X_A.png");
        return enemyInf;
    }
    /**
     * Like sample44 but with sixth 76, seventh 137, ninth 74 and eleventh 76, and List_AI.DANCER
     * at the mirrored cell {6,7}. sample727 repeats these numbers with second argument 22.
     */
    public EnemyInf sample45(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 19,3,1280,410,76,137,11,74,13,76,1);
        Integer[] position={6,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.DANCER);
        enemyInf.setImg("ZO_X_A.png");
        return enemyInf;
    }
    /**
     * Identical to sample47 except for the cell. sample728 keeps their fourth to eighth and tenth
     * arguments but sets the ninth to 10 and the eleventh to 48.
     */
    public EnemyInf sample46(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 19,2,1097,340,12,96,5,16,137,80,2);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={3,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.RANGER);
        enemyInf.setImg("ZO_Z.png");
        return enemyInf;
    }
    public EnemyInf sample47(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 19,2,1097,340,12,96,5,16,137,80,2);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={5,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.RANGER);
        enemyInf.setImg("ZO_Z.png");
        return enemyInf;
    }
    /**
     * Third ZO_Z.png RANGER, at {4,8} between sample46 and sample47. Its fourth is 922 and its
     * tenth 219, against their 1097 and 137, and its eleventh is 0, the first zero in that slot.
     */
    public EnemyInf sample48(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 19,2,922,340,12,83,4,16,219,0,2);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={4,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.RANGER);
        enemyInf.setImg("ZO_Z.png");
        return enemyInf;
    }
    /**
     * Differs from sample50 only in the eleventh argument (0 here, 10 there) and the cell ({5,8}
     * against {3,8}).
     */
    public EnemyInf sample49(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 20,3,1487,320,137,106,10,16,137,0,1);
        Integer[] position={5,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.SOLDIER);
        enemyInf.setImg("ZO_X_S.png");
        return enemyInf;
    }
    public EnemyInf sample50(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 20,3,1487,320,137,106,10,16,137,10,1);
        Integer[] position={3,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.SOLDIER);
        enemyInf.setImg("ZO_X_S.png");
        return enemyInf;
    }
    /**
     * The only KNIGHT of the ZO_ run, at {4,6}. Its seventh argument 216 is more than double its
     * sixth, 99.
     */
    public EnemyInf sample51(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 20,3,1911,270,99,216,5,16,18,0,1);
        Integer[] position={4,6};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.KNIGHT);
        enemyInf.setImg("ZO_X_A.png");
        return enemyInf;
    }
    /**
     * Same numbers as sample53. sample56 and sample57 differ from both only in the eighth argument
     * (8 instead of 5), and they sit one step further along the second coordinate.
     */
    public EnemyInf sample52(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 21,2,1178,350,12,102,5,16,149,80,2);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={2,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.RANGER);
        enemyInf.setImg("ZO_Z.png");
        return enemyInf;
    }
    public EnemyInf sample53(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 21,2,1178,350,12,102,5,16,149,80,2);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={6,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.RANGER);
        enemyInf.setImg("ZO_Z.png");
        return enemyInf;
    }
    /**
     * Pairs with sample55 at {1,7} and {7,7}, the first cells to use first coordinates 1 and 7.
     * Before this only 2 to 6 appear.
     */
    public EnemyInf sample54(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 22,3,1674,350,147,115,9,16,52,20,1);
        Integer[] position={1,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.SOLDIER);
        enemyInf.setImg("ZO_X_S.png");
        return enemyInf;
    }
    public EnemyInf sample55(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 22,3,1674,350,147,115,9,16,52,20,1);
        Integer[] position={7,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.SOLDIER);
        enemyInf.setImg("ZO_X_S.png");
        return enemyInf;
    }
    public EnemyInf sample56(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 21,2,1178,350,12,102,8,16,149,80,2);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={2,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.RANGER);
        enemyInf.setImg("ZO_Z.png");
        return enemyInf;
    }
    public EnemyInf sample57(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 21,2,1178,350,12,102,8,16,149,80,2);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={6,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.RANGER);
        enemyInf.setImg("ZO_Z.png");
        return enemyInf;
    }
    /**
     * First preset with DEPENDENT_INT. In this class every preset that passes DEPENDENT_INT uses
     * List_AI.SHAMAN, and every SHAMAN passes DEPENDENT_INT. sample59 repeats it at {5,7}.
     */
    public EnemyInf sample58(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 22,3,949,386,1,81,5,135,16,10,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_INT);
        Integer[] position={3,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.SHAMAN);
        enemyInf.setImg("ZO_X_W_1.png");
        return enemyInf;
    }
    public EnemyInf sample59(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 22,3,949,386,1,81,5,135,16,10,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_INT);
        Integer[] position={5,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.SHAMAN);
        enemyInf.setImg("ZO_X_W_1.png");
        return enemyInf;
    }
    /**
     * Pairs with sample61 under List_AI.MAGICIAN at {3,9} and {5,9}. The two share ZO_X_W_2.png
     * but not their numbers.
     */
    public EnemyInf sample60(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 22,2,791,430,16,95,8,147,21,64,1);
        Integer[] position={3,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.MAGICIAN);
        enemyInf.setImg("ZO_X_W_2.png");
        return enemyInf;
    }
    public EnemyInf sample61(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 22,2,843,4800,10,98,9,154,30,69,1);
        Integer[] position={5,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.MAGICIAN);
        enemyInf.setImg("ZO_X_W_2.png");
        return enemyInf;
    }
    /**
     * First List_AI.MAGICAL_SOLDIER. sample63 repeats it at {6,8}, and its sixth and ninth
     * arguments are both 120.
     */
    public EnemyInf sample62(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 23,3,1561,360,120,128,10,120,55,42,1);
        Integer[] position={4,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.MAGICAL_SOLDIER);
        enemyInf.setImg("ZO_X_A_2.png");
        return enemyInf;
    }
    public EnemyInf sample63(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 23,3,1561,360,120,128,10,120,55,42,1);
        Integer[] position={6,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.MAGICAL_SOLDIER);
        enemyInf.setImg("ZO_X_A_2.png");
        return enemyInf;
    }
    /**
     * The only DANCER in the ZO_ run after sample45, again with ZO_X_A.png. Against sample45 the
     * second argument is 23, the fourth 1409 and the ninth 96 instead of 74.
     */
    public EnemyInf sample64(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 23,3,1409,380,81,127,11,96,52,20,1);
        Integer[] position={4,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.DANCER);
        enemyInf.setImg("ZO_X_A.png");
        return enemyInf;
    }
    /**
     * MINSTREL at the same {2,7} cell as sample44, with second 22 and fourth 1388 against that
     * preset's 19 and 1280.
     */
    public EnemyInf sample65(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 22,3,1388,350,78,120,11,93,49,76,1);
        Integer[] position={2,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.MINSTREL);
        enemyInf.setImg("ZO_X_A.png");
        return enemyInf;
    }
    /**
     * Shares all numbers with sample67. Against sample58 the second argument is 24, the sixth 6
     * instead of 1, the seventh 118 and the tenth 80 instead of 16.
     */
    public EnemyInf sample66(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 24,3,949,410,6,118,5,127,80,10,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_INT);
        Integer[] position={3,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.SHAMAN);
        enemyInf.setImg("ZO_X_W_1.png");
        return enemyInf;
    }
    /**
     * Sits at {5,8} rather than at {5,7}, the mirror of sample66's {3,7}.
     */
    public EnemyInf sample67(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 24,3,949,410,6,118,5,127,80,10,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_INT);
        Integer[] position={5,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.SHAMAN);
        enemyInf.setImg("ZO_X_W_1.png");
        return enemyInf;
    }
    /**
     * Identical to sample69 apart from the cell ({5,7} and {3,8}).
     */
    public EnemyInf sample68(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 24,3,1792,360,139,153,9,11,65,20,1);
        Integer[] position={5,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.SOLDIER);
        enemyInf.setImg("ZO_X_S.png");
        return enemyInf;
    }
    public EnemyInf sample69(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 24,3,1792,360,139,153,9,11,65,20,1);
        Integer[] position={3,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.SOLDIER);
        enemyInf.setImg("ZO_X_S.png");
        return enemyInf;
    }
    /**
     * Pairs with sample71 at {1,6} and {7,6}. Like every RANGER in the ZO_ run it has last
     * argument 2 together with DEPENDENT_DEX.
     */
    public EnemyInf sample70(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 24,2,1258,360,8,132,7,24,149,85,2);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={1,6};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.RANGER);
        enemyInf.setImg("ZO_Z.png");
        return enemyInf;
    }
    public EnemyInf sample71(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 24,2,1258,360,8,132,7,24,149,85,2);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={7,6};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.RANGER);
        enemyInf.setImg("ZO_Z.png");
        return enemyInf;
    }
    /**
     * Ends the ZO_ run with the BOSS label and List_AI.GUNNER. It is the first preset to call
     * setStay, setHIT and setCRITICAL, and the first with 3 as its last argument.
     */
    public EnemyInf sample72(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("BOSS", 27,2,2571,380,19,141,10,11,283,18,3);
        // setStay is only ever passed true in this class.
        enemyInf.setStay(true);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        // GUNNER presets reuse setHIT(-30) with setCRITICAL(20) in sample89, sample105, sample106,
        // sample143, sample144 and sample173. sample758 pairs -30 with 30.
        enemyInf.setHIT(-30);
        enemyInf.setCRITICAL(20);
        Integer[] position={4,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.GUNNER);
        enemyInf.setImg("ZO_BOSS.png");
        return enemyInf;
    }
    /**
     * Starts the FA_ run with List_AI.MAGICIAN. sample74 shares FA_W_1.png and the second argument
     * 26 but has fourth 1148, seventh 132, ninth 126, tenth 25 and eleventh 80.
     */
    public EnemyInf sample73(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 26,3,949,420,8,127,8,155,32,85,1);
        Integer[] position={3,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.MAGICIAN);
        enemyInf.setImg("FA_W_1.png");
        return enemyInf;
    }
    public EnemyInf sample74(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 26,3,1148,420,8,132,8,126,25,80,1);
        Integer[] position={5,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.MAGICIAN);
        enemyInf.setImg("FA_W_1.png");
        return enemyInf;
    }

    /**
     * RANGER pair with sample76 on FA_SB_1.png. Unlike the ZO_ RANGER presets, their third
     * argument is 3 rather than 2.
     */
    public EnemyInf sample75(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 26,3,1231,360,12,128,9,11,182,49,2);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={3,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.RANGER);
        enemyInf.setImg("FA_SB_1.png");
        return enemyInf;
    }
    public EnemyInf sample76(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 26,3,1484,360,9,154,9,24,159,83,2);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={5,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.RANGER);
        enemyInf.setImg("FA_SB_1.png");
        return enemyInf;
    }
    /**
     * First setEVADE call. sample78 is identical at {4,7}, and sample83, sample84 and sample86
     * keep the same setEVADE(10) with PRIEST.
     */
    public EnemyInf sample77(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 26,3,1266,280,6,114,7,152,10,100,1);
        enemyInf.setEVADE(10);
        Integer[] position={4,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.PRIEST);
        enemyInf.setImg("FA_W_2.png");
        return enemyInf;
    }
    public EnemyInf sample78(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 26,3,1266,280,6,114,7,152,10,100,1);
        enemyInf.setEVADE(10);
        Integer[] position={4,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.PRIEST);
        enemyInf.setImg("FA_W_2.png");
        return enemyInf;
    }
    /**
     * Pairs with sample80 at {3,11} and {5,11}. setPIERCE appears here for the first time, and
     * setStay is called before the position setters rather than just after setStatus as in
     * sample72.
     */
    public EnemyInf sample79(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 28,3,1801,340,24,168,9,7,219,80,2);
        enemyInf.setPIERCE(10);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={3,11};
        enemyInf.setStay(true);
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.LANCER);
        enemyInf.setImg("FA_L_1.png");
        return enemyInf;
    }
    public EnemyInf sample80(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 28,3,1801,340,24,168,9,7,219,80,2);
        enemyInf.setPIERCE(10);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={5,11};
        enemyInf.setStay(true);
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.LANCER);
        enemyInf.setImg("FA_L_1.png");
        return enemyInf;
    }

    /**
     * Pairs with sample82 at {2,10} and {6,10}, both staying. Its seventh argument is 256, and its
     * last five arguments, 5,10,10,10,1, are those sample01 used.
     */
    public EnemyInf sample81(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 28,3,2179,280,82,256,5,10,10,10,1);
        Integer[] position={2,10};
        enemyInf.setStay(true);
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.KNIGHT);
        enemyInf.setImg("FA_A_1.png");
        return enemyInf;
    }
    public EnemyInf sample82(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 28,3,2179,280,82,256,5,10,10,10,1);
        Integer[] position={6,10};
        enemyInf.setStay(true);
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.KNIGHT);
        enemyInf.setImg("FA_A_1.png");
        return enemyInf;
    }
    /**
     * Pairs with sample84 at {4,10} and {4,11}, cells that differ only in the second coordinate.
     * sample86 later reuses {4,10}.
     */
    public EnemyInf sample83(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 27,3,1288,280,4,119,4,162,10,100,1);
        enemyInf.setEVADE(10);
        Integer[] position={4,10};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.PRIEST);
        enemyInf.setImg("FA_W_2.png");
        return enemyInf;
    }
    public EnemyInf sample84(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 27,3,1288,280,4,119,4,162,10,100,1);
        enemyInf.setEVADE(10);
        Integer[] position={4,11};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.PRIEST);
        enemyInf.setImg("FA_W_2.png");
        return enemyInf;
    }

    /**
     * Shares every setStatus argument with sample87. The two differ in cell ({3,9} and {5,9}), AI
     * (DANCER and MINSTREL) and image (FA_S_2.png and FA_S_3.png).
     */
    public EnemyInf sample85(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 28,3,1688,280,91,139,9,128,10,80,1);
        Integer[] position={3,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.DANCER);
        enemyInf.setImg("FA_S_2.png");
        return enemyInf;
    }
    /**
     * Close to sample83 at the same {4,10} cell, but with second 28, third 2, fourth 1358, seventh
     * 129 and ninth 168.
     */
    public EnemyInf sample86(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 28,2,1358,280,4,129,4,168,10,100,1);
        enemyInf.setEVADE(10);
        Integer[] position={4,10};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.PRIEST);
        enemyInf.setImg("FA_W_2.png");
        return enemyInf;
    }

    public EnemyInf sample87(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 28,3,1688,280,91,139,9,128,10,80,1);
        Integer[] position={5,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.MINSTREL);
        enemyInf.setImg("FA_S_3.png");
        return enemyInf;
    }

    /**
     * sample90 repeats these numbers at {4,11} and adds setStay(true). This preset, at {2,11},
     * makes no setStay call.
     */
    public EnemyInf sample88(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 31,3,2682,320,167,139,10,167,10,40,1);
        Integer[] position={2,11};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.MAGICAL_SOLDIER);
        enemyInf.setImg("FA_S_4.png");
        return enemyInf;
    }

    /**
     * The only GUNNER in the FA_ run, at {6,11}, with fourth 1975 and tenth 326. It uses the
     * setHIT(-30) and setCRITICAL(20) of sample72 but makes no setStay call.
     */
    public EnemyInf sample89(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 31,2,1975,300,4,123,4,10,326,100,3);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setHIT(-30);
        enemyInf.setCRITICAL(20);
        Integer[] position={6,11};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.GUNNER);
        enemyInf.setImg("FA_LB_1.png");
        return enemyInf;
    }

    public EnemyInf sample90(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 31,3,2682,320,167,139,10,167,10,40,1);
        Integer[] position={4,11};
        enemyInf.setStay(true);
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.MAGICAL_SOLDIER);
        enemyInf.setImg("FA_S_4.png");
        return enemyInf;
    }
    /**
     * sample91–94 share every argument and image. Their cells {3,8}, {5,8}, {3,10} and {5,10} are
     * the corners of a 3-by-3 block.
     */
    public EnemyInf sample91(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 29,2,1308,330,8,139,8,145,25,80,1);
        Integer[] position={3,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.MAGICIAN);
        enemyInf.setImg("FA_W_1.png");
        return enemyInf;
    }
    public EnemyInf sample92(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 29,2,1308,330,8,139,8,145,25,80,1);
        Integer[] position={5,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.MAGICIAN);
        enemyInf.setImg("FA_W_1.png");
        return enemyInf;
    }
    public EnemyInf sample93(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 29,2,1308,330,8,139,8,145,25,80,1);
        Integer[] position={3,10};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.MAGICIAN);
        enemyInf.setImg("FA_W_1.png");
        return enemyInf;
    }
    public EnemyInf sample94(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 29,2,1308,330,8,139,8,145,25,80,1);
        Integer[] position={5,10};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.MAGICIAN);
        enemyInf.setImg("FA_W_1.png");
        return enemyInf;
    }
    /**
     * Pairs with sample96 at {2,9} and {6,9}. Against sample83 the second argument is 29, the
     * third 2, the fourth 1418, the fifth 290, the seventh 134 and the ninth 176.
     */
    public EnemyInf sample95(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 29,2,1418,290,4,134,4,176,10,100,1);
        enemyInf.setEVADE(10);
        Integer[] position={2,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.PRIEST);
        enemyInf.setImg("FA_W_2.png");
        return enemyInf;
    }

    public EnemyInf sample96(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 29,2,1418,290,4,134,4,176,10,100,1);
        enemyInf.setEVADE(10);
        Integer[] position={6,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.PRIEST);
        enemyInf.setImg("FA_W_2.png");
        return enemyInf;
    }

    /**
     * The only DEPENDENT_INT preset in the FA_ run. Its numbers match sample91 except for second
     * 30, third 3, fourth 1488 and eighth 7.
     */
    public EnemyInf sample97(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 30,3,1488,330,8,139,7,145,25,80,1);
        enemyInf.setStay(true);
        enemyInf.setDependence(ConstantList.DEPENDENT_INT);
        Integer[] position={1,6};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.SHAMAN);
        enemyInf.setImg("FA_W_3.png");
        return enemyInf;
    }

    /**
     * Pairs with sample99 at {0,6} and {1,7}; {0,6} is the first cell with first coordinate 0.
     * Both stay, and their setPIERCE(20) doubles the 10 of sample79.
     */
    public EnemyInf sample98(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 30,3,2408,330,11,159,9,11,294,10,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setStay(true);
        enemyInf.setPIERCE(20);
        Integer[] position={0,6};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.LANCER);
        enemyInf.setImg("FA_L_1.png");
        return enemyInf;
    }

    public EnemyInf sample99(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 30,3,2408,330,11,159,9,11,294,10,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setStay(true);
        enemyInf.setPIERCE(20);
        Integer[] position={1,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.LANCER);
        enemyInf.setImg("FA_L_1.png");
        return enemyInf;
    }

    /**
     * Stationary MAGICAL_SOLDIER at {8,8}, the first cell that uses first coordinate 8, with
     * FA_S_4.png like sample88 and sample90.
     */
    public EnemyInf sample100(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 30,3,2407,320,150,149,8,150,25,66,1);
        enemyInf.setStay(true);
        Integer[] position={8,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.MAGICAL_SOLDIER);
        enemyInf.setImg("FA_S_4.png");
        return enemyInf;
    }
    /**
     * Same setStatus line and setStay call as sample102. The two differ in cell ({7,8} and {8,7})
     * and in AI (DANCER and MINSTREL).
     */
    public EnemyInf sample101(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 31,3,1908,330,97,156,8,145,15,80,1);
        enemyInf.setStay(true);
        Integer[] position={7,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.DANCER);
        enemyInf.setImg("FA_A_2.png");
        return enemyInf;
    }
    public EnemyInf sample102(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 31,3,1908,330,97,156,8,145,15,80,1);
        enemyInf.setStay(true);
        Integer[] position={8,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.MINSTREL);
        enemyInf.setImg("FA_A_2.png");
        return enemyInf;
    }
    /**
     * setEVADE(50) is the largest evade value in the class, and the fourth argument, 77, is the
     * smallest in that slot anywhere in the class.
     */
    public EnemyInf sample103(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 35,2,77,777,7,77,4,245,77,77,1);
        enemyInf.setEVADE(50);
        Integer[] position={4,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.PRIEST);
        enemyInf.setImg("FA_W_2.png");
        return enemyInf;
    }
    /**
     * Closes the FA_ run with FA_BOSS.png but keeps the MOB label; the label and the image are set
     * independently. Its fourth argument, 4808, is the largest so far.
     */
    public EnemyInf sample104(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 36,2,4808,620,8,213,11,285,25,80,1);
        enemyInf.setStay(true);
        Integer[] position={4,11};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.MAGICIAN);
        enemyInf.setImg("FA_BOSS.png");
        return enemyInf;
    }

    /**
     * Opens the HC_ run and pairs with sample106 at {3,11} and {5,11}. Both stay, both use
     * setHIT(-30) and setCRITICAL(20), and both end with the argument 3.
     */
    public EnemyInf sample105(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 35,2,3608,320,13,250,6,23,290,30,3);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setStay(true);
        enemyInf.setHIT(-30);
        enemyInf.setCRITICAL(20);
        Integer[] position={3,11};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.GUNNER);
        enemyInf.setImg("HC_LB_1.png");
        return enemyInf;
    }

    public EnemyInf sample106(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 35,2,3608,320,13,250,6,23,290,30,3);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setStay(true);
        enemyInf.setHIT(-30);
        enemyInf.setCRITICAL(20);
        Integer[] position={5,11};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.GUNNER);
        enemyInf.setImg("HC_LB_1.png");
        return enemyInf;
    }

    /**
     * First List_AI.HIT_AWAY presets. sample107–109 share everything except the cells {4,8},
     * {0,10} and {8,10}; the last two sit at both ends of the first-coordinate range.
     */
    public EnemyInf sample107(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 36,5,1208,300,8,121,16,36,205,222,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setEVADE(10);
        Integer[] position={4,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.HIT_AWAY);
        enemyInf.setImg("HC_K_1.png");
        return enemyInf;
    }

    public EnemyInf sample108(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 36,5,1208,300,8,121,16,36,205,222,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setEVADE(10);
        Integer[] position={0,10};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.HIT_AWAY);
        enemyInf.setImg("HC_K_1.png");
        return enemyInf;
    }

    public EnemyInf sample109(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 36,5,1208,300,8,121,16,36,205,222,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setEVADE(10);
        Integer[] position={8,10};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.HIT_AWAY);
        enemyInf.setImg("HC_K_1.png");
        return enemyInf;
    }

    /**
     * Pairs with sample111 at {0,6} and {8,6}. sample116 and sample117 reuse those two cells with
     * second argument 37 and fourth 3008 in place of 35 and 2808.
     */
    public EnemyInf sample110(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 35,4,2808,340,16,193,14,22,218,80,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={0,6};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NINJA);
        enemyInf.setImg("HC_K_2.png");
        return enemyInf;
    }

    public EnemyInf sample111(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 35,4,2808,340,16,193,14,22,218,80,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={8,6};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NINJA);
        enemyInf.setImg("HC_K_2.png");
        return enemyInf;
    }

    /**
     * First List_AI.ASSASSIN presets, together with sample113 at {1,8}. Both call setEVADE(10) and
     * use DEPENDENT_DEX.
     */
    public EnemyInf sample112(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 37,5,2408,210,16,143,16,22,228,123,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setEVADE(10);
        Integer[] position={7,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.ASSASSIN);
        enemyInf.setImg("HC_K_1.png");
        return enemyInf;
    }

    public EnemyInf sample113(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 37,5,2408,210,16,143,16,22,228,123,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setEVADE(10);
        Integer[] position={1,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.ASSASSIN);
        enemyInf.setImg("HC_K_1.png");
        return enemyInf;
    }

    /**
     * SOLDIER with sixth argument 211. sample122 raises the second to 38, the fourth to 3658, the
     * sixth to 221 and the seventh to 196 and keeps the rest.
     */
    public EnemyInf sample114(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 37,3,3508,340,211,186,9,22,25,20,1);
        Integer[] position={3,10};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.SOLDIER);
        enemyInf.setImg("HC_A_1.png");
        return enemyInf;
    }

    /**
     * setEVADE(-30) here comes with a seventh argument of 331, the largest in that slot so far.
     */
    public EnemyInf sample115(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 37,3,4008,280,106,331,5,22,25,10,1);
        enemyInf.setEVADE(-30);
        Integer[] position={4,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.KNIGHT);
        enemyInf.setImg("HC_S_1.png");
        return enemyInf;
    }
    /**
     * Same cell {8,6} as sample111. The arguments are the ones sample110 uses, except the second
     * (37) and the fourth (3008).
     */
    public EnemyInf sample116(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 37,4,3008,340,16,193,14,22,218,80,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={8,6};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NINJA);
        enemyInf.setImg("HC_K_2.png");
        return enemyInf;
    }

    public EnemyInf sample117(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 37,4,3008,340,16,193,14,22,218,80,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={0,6};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NINJA);
        enemyInf.setImg("HC_K_2.png");
        return enemyInf;
    }
    /**
     * LANCER at {5,10} with no setStay call. sample124–126 raise the second argument to 38, the
     * fourth by 100 to 3408, and the seventh and tenth by 10 each, to 222 and 292.
     */
    public EnemyInf sample118(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 37,3,3308,340,16,212,8,22,282,50,2);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setPIERCE(20);
        Integer[] position={5,10};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.LANCER);
        enemyInf.setImg("HC_L_1.png");
        return enemyInf;
    }
    /**
     * First List_AI.BANDIT, pairing setHIT(-30) with setCRITICAL(30). Its sixth argument is 250
     * and its seventh 36.
     */
    public EnemyInf sample119(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 40,3,4108,280,250,36,7,22,125,0,1);
        enemyInf.setHIT(-30);
        enemyInf.setCRITICAL(30);
        Integer[] position={4,12};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.BANDIT);
        enemyInf.setImg("HC_A_2.png");
        return enemyInf;
    }

    /**
     * PRIEST pair with sample121 at {2,11} and {6,11}. Both use the setEVADE(10) seen on the FA_
     * PRIEST presets.
     */
    public EnemyInf sample120(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 38,2,1808,340,16,212,4,198,36,100,1);
        enemyInf.setEVADE(10);
        Integer[] position={2,11};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.PRIEST);
        enemyInf.setImg("HC_W_1.png");
        return enemyInf;
    }

    public EnemyInf sample121(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 38,2,1808,340,16,212,4,198,36,100,1);
        enemyInf.setEVADE(10);
        Integer[] position={6,11};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.PRIEST);
        enemyInf.setImg("HC_W_1.png");
        return enemyInf;
    }



    public EnemyInf sample122(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 38,3,3658,340,221,196,9,22,25,20,1);
        Integer[] position={5,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.SOLDIER);
        enemyInf.setImg("HC_A_1.png");
        return enemyInf;
    }
    /**
     * Same numbers, AI and image as sample122, plus setPIERCE(20). It is the only SOLDIER in the
     * class that calls setPIERCE.
     */
    public EnemyInf sample123(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 38,3,3658,340,221,196,9,22,25,20,1);
        enemyInf.setPIERCE(20);
        Integer[] position={3,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.SOLDIER);
        enemyInf.setImg("HC_A_1.png");
        return enemyInf;
    }
    /**
     * Shares every call with sample125 and sample126. The three cells are {2,9}, {4,10} and {6,9}.
     */
    public EnemyInf sample124(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 38,3,3408,340,16,222,8,22,292,50,2);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setPIERCE(20);
        Integer[] position={2,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.LANCER);
        enemyInf.setImg("HC_L_1.png");
        return enemyInf;
    }

    public EnemyInf sample125(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 38,3,3408,340,16,222,8,22,292,50,2);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setPIERCE(20);
        Integer[] position={4,10};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.LANCER);
        enemyInf.setImg("HC_L_1.png");
        return enemyInf;
    }
    public EnemyInf sample126(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 38,3,3408,340,16,222,8,22,292,50,2);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setPIERCE(20);
        Integer[] position={6,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.LANCER);
        enemyInf.setImg("HC_L_1.png");
        return enemyInf;
    }

    /**
     * First List_AI.INSPIRATOR presets, together with sample128 at {0,10}. The eighth and ninth
     * arguments are both 22.
     */
    public EnemyInf sample127(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 40,3,3508,340,130,342,22,22,33,50,1);
        Integer[] position={8,10};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.INSPIRATOR);
        enemyInf.setImg("HC_S_2.png");
        return enemyInf;
    }
    public EnemyInf sample128(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 40,3,3508,340,130,342,22,22,33,50,1);
        Integer[] position={0,10};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.INSPIRATOR);
        enemyInf.setImg("HC_S_2.png");
        return enemyInf;
    }
    /**
     * The ninth argument equals the sixth (194), as in sample62 (120). The same pairing recurs in
     * sample150 (248) and sample171 (288).
     */
    public EnemyInf sample129(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 40,3,4508,340,194,362,21,194,50,50,1);
        Integer[] position={4,11};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.MAGICAL_SOLDIER);
        enemyInf.setImg("HC_A_1.png");
        return enemyInf;
    }
    /**
     * Identical to sample132 apart from the cell ({5,9} and {3,9}). Against sample119 the fourth
     * rises by 1100, from 4108 to 5208, and the sixth by 58, from 250 to 308.
     */
    public EnemyInf sample130(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 40,3,5208,290,308,88,7,22,50,0,1);
        enemyInf.setHIT(-30);
        enemyInf.setCRITICAL(30);
        Integer[] position={5,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.BANDIT);
        enemyInf.setImg("HC_A_2.png");
        return enemyInf;
    }

    /**
     * SHAMAN pair with sample133 at {5,6} and {3,6}. The fourth argument 999 is under a third of
     * sample130's 5208, and the eighth, 45, is the largest in that slot so far.
     */
    public EnemyInf sample131(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 40,4,999,340,16,222,45,212,26,50,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_INT);
        Integer[] position={5,6};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.SHAMAN);
        enemyInf.setImg("HC_W_2.png");
        return enemyInf;
    }

    public EnemyInf sample132(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 40,3,5208,290,308,88,7,22,50,0,1);
        enemyInf.setHIT(-30);
        enemyInf.setCRITICAL(30);
        Integer[] position={3,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.BANDIT);
        enemyInf.setImg("HC_A_2.png");
        return enemyInf;
    }

    public EnemyInf sample133(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 40,4,999,340,16,222,45,212,26,50,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_INT);
        Integer[] position={3,6};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.SHAMAN);
        enemyInf.setImg("HC_W_2.png");
        return enemyInf;
    }

    /**
     * HC_BOSS.png at {4,12} with the MOB label. Unlike sample119, sample130 and sample132 it calls
     * setCRITICAL(50) without setHIT. Its fourth argument, 12208, is more than double the earlier
     * maximum of 5208.
     */
    public EnemyInf sample134(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 45,3,12208,800,444,555,7,22,50,0,1);
        enemyInf.setCRITICAL(50);
        enemyInf.setStay(true);
        Integer[] position={4,12};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.BANDIT);
        enemyInf.setImg("HC_BOSS.png");
        return enemyInf;
    }

    /**
     * First List_AI.ABNORMAL preset. Its seventh argument, 485, is more than three times its
     * sixth, 150.
     */
    public EnemyInf sample135(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 40,3,3808,300,150,485,4,22,50,50,1);
        Integer[] position={4,6};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.ABNORMAL);
        enemyInf.setImg("HC_S_2.png");
        return enemyInf;
    }

    /**
     * MAGICIAN at {2,8} with seventh 568 and ninth 349. sample137 shares its second, third and
     * fourth arguments (40, 2 and 3608).
     */
    public EnemyInf sample136(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 40,2,3608,380,10,568,6,349,50,60,1);
        Integer[] position={2,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.MAGICIAN);
        enemyInf.setImg("HC_W_3.png");
        return enemyInf;
    }

    /**
     * Last HC_ preset: a RANGER with DEPENDENT_DEX and last argument 2 at {6,8}, the mirror of
     * sample136's {2,8}.
     */
    public EnemyInf sample137(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 40,2,3608,310,12,275,6,22,439,90,2);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={6,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.RANGER);
        enemyInf.setImg("HC_SB_1.png");
        return enemyInf;
    }
    /**
     * Opens the DE_ run, and sample139 repeats it at {6,7}. setEVADE(-50) is the lowest evade
     * value in the class, and the seventh argument is 999.
     */
    public EnemyInf sample138(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 47,3,2108,290,111,999,7,22,50,0,1);
        enemyInf.setEVADE(-50);
        Integer[] position={2,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.KNIGHT);
        enemyInf.setImg("DE_S_1.png");
        return enemyInf;
    }
    public EnemyInf sample139(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 47,3,2108,290,111,999,7,22,50,0,1);
        enemyInf.setEVADE(-50);
        Integer[] position={6,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.KNIGHT);
        enemyInf.setImg("DE_S_1.png");
        return enemyInf;
    }
    /**
     * sample140–142 share every setStatus argument and DEPENDENT_DEX. Only sample140, at {0,9},
     * adds setHIT(10).
     */
    public EnemyInf sample140(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 47,5,4608,360,26,416,16,22,312,111,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setHIT(10);
        Integer[] position={0,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.HIT_AWAY);
        enemyInf.setImg("DE_K_1.png");
        return enemyInf;
    }
    public EnemyInf sample141(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 47,5,4608,360,26,416,16,22,312,111,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={4,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.HIT_AWAY);
        enemyInf.setImg("DE_K_1.png");
        return enemyInf;
    }
    public EnemyInf sample142(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 47,5,4608,360,26,416,16,22,312,111,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={8,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.HIT_AWAY);
        enemyInf.setImg("DE_K_1.png");
        return enemyInf;
    }
    /**
     * Pairs with sample144 at {5,11} and {3,11}. It has the same setHIT(-30), setCRITICAL(20) and
     * setStay as sample105/106, with fourth 5708, tenth 432 and eleventh 0.
     */
    public EnemyInf sample143(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 47,2,5708,340,13,421,8,22,432,0,3);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setHIT(-30);
        enemyInf.setCRITICAL(20);
        enemyInf.setStay(true);
        Integer[] position={5,11};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.GUNNER);
        enemyInf.setImg("DE_LB_1.png");
        return enemyInf;
    }
    public EnemyInf sample144(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 47,2,5708,340,13,421,8,22,432,0,3);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setHIT(-30);
        enemyInf.setCRITICAL(20);
        enemyInf.setStay(true);
        Integer[] position={3,11};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.GUNNER);
        enemyInf.setImg("DE_LB_1.png");
        return enemyInf;
    }
    /**
     * Stationary SHAMAN at {4,12}. sample146–148 drop setStay and raise the second argument to 49,
     * the fourth to 4351, the eighth from 9 to 40 and the ninth to 281.
     */
    public EnemyInf sample145(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 47,3,4208,330,11,298,9,261,50,66,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_INT);
        enemyInf.setStay(true);
        Integer[] position={4,12};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.SHAMAN);
        enemyInf.setImg("DE_W_1.png");
        return enemyInf;
    }

    public EnemyInf sample146(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 49,3,4351,350,11,331,40,281,55,66,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_INT);
        Integer[] position={3,6};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.SHAMAN);
        enemyInf.setImg("DE_W_1.png");
        return enemyInf;
    }
    public EnemyInf sample147(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 49,3,4351,350,11,331,40,281,55,66,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_INT);
        Integer[] position={5,6};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.SHAMAN);
        enemyInf.setImg("DE_W_1.png");
        return enemyInf;
    }
    /**
     * {4,0} is the only cell in the class with second coordinate 0. The other two copies of these
     * numbers sit at {3,6} and {5,6}.
     */
    public EnemyInf sample148(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 49,3,4351,350,11,331,40,281,55,66,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_INT);
        Integer[] position={4,0};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.SHAMAN);
        enemyInf.setImg("DE_W_1.png");
        return enemyInf;
    }

    /**
     * Identical to sample151 apart from the cell ({7,8} and {1,8}). sample167 raises the second to
     * 54, the fourth by 200 to 4308 and the seventh and ninth by 20 each, and adds setHIT(50).
     */
    public EnemyInf sample149(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 49,2,4108,360,26,349,8,351,27,50,1);
        Integer[] position={7,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.MAGICIAN);
        enemyInf.setImg("DE_W_2.png");
        return enemyInf;
    }

    /**
     * The only MAGICAL_SOLDIER whose third argument is 4. sample171 keeps its seventh (436) and
     * tenth (32) but changes most other numbers.
     */
    public EnemyInf sample150(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 50,4,6808,360,248,436,12,248,32,71,1);
        Integer[] position={4,10};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.MAGICAL_SOLDIER);
        enemyInf.setImg("DE_S_2.png");
        return enemyInf;
    }
    public EnemyInf sample151(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 49,2,4108,360,26,349,8,351,27,50,1);
        Integer[] position={1,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.MAGICIAN);
        enemyInf.setImg("DE_W_2.png");
        return enemyInf;
    }
    /**
     * Pairs with sample153 at {6,11} and {2,11}. The seventh argument, 436, matches sample150, and
     * the tenth is 75.
     */
    public EnemyInf sample152(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 49,3,5608,300,332,436,9,22,75,20,1);
        Integer[] position={6,11};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.SOLDIER);
        enemyInf.setImg("DE_A_1.png");
        return enemyInf;
    }
    public EnemyInf sample153(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 49,3,5608,300,332,436,9,22,75,20,1);
        Integer[] position={2,11};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.SOLDIER);
        enemyInf.setImg("DE_A_1.png");
        return enemyInf;
    }
    /**
     * Pairs with sample155 at {4,5} and {4,13}, eight steps apart on the second coordinate.
     * Against sample140 the second argument is 51, the fourth 5008 and the tenth 256, and the
     * preset adds setEVADE(40).
     */
    public EnemyInf sample154(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 51,5,5008,360,26,416,16,22,256,111,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setEVADE(40);
        Integer[] position={4,5};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.HIT_AWAY);
        enemyInf.setImg("DE_K_1.png");
        return enemyInf;
    }
    public EnemyInf sample155(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 51,5,5008,360,26,416,16,22,256,111,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setEVADE(40);
        Integer[] position={4,13};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.HIT_AWAY);
        enemyInf.setImg("DE_K_1.png");
        return enemyInf;
    }
    /**
     * Pairs with sample157 at {0,9} and {8,9}. This preset calls setEVADE before setDependence and
     * sample157 the other way round, with the same values.
     */
    public EnemyInf sample156(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 51,5,3608,360,26,386,18,22,312,111,1);
        enemyInf.setEVADE(40);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={0,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.ASSASSIN);
        enemyInf.setImg("DE_K_2.png");
        return enemyInf;
    }
    public EnemyInf sample157(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 51,5,3608,360,26,386,18,22,312,111,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setEVADE(40);
        Integer[] position={8,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.ASSASSIN);
        enemyInf.setImg("DE_K_2.png");
        return enemyInf;
    }
    /**
     * NINJA pair with sample159 at {4,8} and {4,10}. sample175/176 keep the third, fifth, sixth,
     * eighth, ninth and eleventh arguments, set evade to 10 instead of 40 and add setHIT(50).
     */
    public EnemyInf sample158(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 51,4,4628,380,26,434,15,22,292,111,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setEVADE(40);
        Integer[] position={4,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NINJA);
        enemyInf.setImg("DE_K_3.png");
        return enemyInf;
    }
    public EnemyInf sample159(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 51,4,4628,380,26,434,15,22,292,111,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setEVADE(40);
        Integer[] position={4,10};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NINJA);
        enemyInf.setImg("DE_K_3.png");
        return enemyInf;
    }
    /**
     * PRIEST pair with sample161 at {3,9} and {5,9} using setEVADE(40). sample177/178 use
     * setEVADE(10) with third argument 2.
     */
    public EnemyInf sample160(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 52,3,3898,400,26,416,4,309,31,111,1);
        enemyInf.setEVADE(40);
        Integer[] position={3,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.PRIEST);
        enemyInf.setImg("DE_W_3.png");
        return enemyInf;
    }
    public EnemyInf sample161(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 52,3,3898,400,26,416,4,309,31,111,1);
        enemyInf.setEVADE(40);
        Integer[] position={5,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.PRIEST);
        enemyInf.setImg("DE_W_3.png");
        return enemyInf;
    }
    /**
     * BANDIT with the largest fourth argument of any BANDIT (14208) and sixth and seventh both
     * 666. Its setHIT(-40) is the lowest hit value in the class, and it does not stay, unlike
     * sample134 and sample172.
     */
    public EnemyInf sample162(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 58,3,14208,800,666,666,7,22,50,0,1);
        enemyInf.setHIT(-40);
        enemyInf.setCRITICAL(50);
        Integer[] position={4,14};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.BANDIT);
        enemyInf.setImg("DE_A_2.png");
        return enemyInf;
    }
    /**
     * Pairs with sample164 at {0,10} and {8,10}. The two call setHIT, setDependence and setPIERCE
     * in different orders but with the same values.
     */
    public EnemyInf sample163(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 54,3,4891,370,41,380,9,22,321,50,2);
        enemyInf.setHIT(50);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setPIERCE(30);
        Integer[] position={0,10};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.LANCER);
        enemyInf.setImg("DE_L_1.png");
        return enemyInf;
    }
    public EnemyInf sample164(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 54,3,4891,370,41,380,9,22,321,50,2);
        enemyInf.setHIT(50);
        enemyInf.setPIERCE(30);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={8,10};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.LANCER);
        enemyInf.setImg("DE_L_1.png");
        return enemyInf;
    }
    /**
     * INSPIRATOR pair with sample166 at {3,9} and {5,9}. Every preset from sample163 to sample169
     * uses setHIT(50).
     */
    public EnemyInf sample165(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 54,3,4351,300,226,367,11,22,50,60,1);
        enemyInf.setHIT(50);
        Integer[] position={3,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.INSPIRATOR);
        enemyInf.setImg("DE_K_4.png");
        return enemyInf;
    }
    public EnemyInf sample166(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 54,3,4351,300,226,367,11,22,50,60,1);
        enemyInf.setHIT(50);
        Integer[] position={5,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.INSPIRATOR);
        enemyInf.setImg("DE_K_4.png");
        return enemyInf;
    }
    public EnemyInf sample167(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 54,2,4308,360,26,369,8,371,27,50,1);
        Integer[] position={3,11};
        enemyInf.setHIT(50);
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.MAGICIAN);
        enemyInf.setImg("DE_W_2.png");
        return enemyInf;
    }
    /**
     * The only NINJA in sample163–169, at {4,6}. Against sample158 the second argument is 54, the
     * fourth 4728, the seventh 394, the eighth 14 and the tenth 294, and setHIT(50) replaces
     * setEVADE(40).
     */
    public EnemyInf sample168(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 54,4,4728,380,26,394,14,22,294,111,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setHIT(50);
        Integer[] position={4,6};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NINJA);
        enemyInf.setImg("DE_K_3.png");
        return enemyInf;
    }
    /**
     * Last RANGER before the SP_ series: DEPENDENT_DEX with last argument 2 and setHIT(50), at
     * {5,11}.
     */
    public EnemyInf sample169(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 54,2,4398,360,26,379,9,37,342,80,2);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setHIT(50);
        Integer[] position={5,11};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.RANGER);
        enemyInf.setImg("DE_SB_1.png");
        return enemyInf;
    }
    /**
     * sample170–174 all call setStay(true). This INSPIRATOR at {4,9} and sample171 both use
     * setHIT(30).
     */
    public EnemyInf sample170(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 56,3,4551,310,246,387,16,22,50,60,1);
        enemyInf.setHIT(30);
        enemyInf.setStay(true);
        Integer[] position={4,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.INSPIRATOR);
        enemyInf.setImg("DE_K_4.png");
        return enemyInf;
    }

    public EnemyInf sample171(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 56,3,7408,390,288,436,9,288,32,30,1);
        enemyInf.setHIT(30);
        enemyInf.setStay(true);
        Integer[] position={4,11};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.MAGICAL_SOLDIER);
        enemyInf.setImg("DE_S_2.png");
        return enemyInf;
    }
    /**
     * Stationary BANDIT at {2,9}. Against sample162 the fourth drops to 8351 and the seventh to
     * 156, and setHIT and setCRITICAL return to -30 and 20.
     */
    public EnemyInf sample172(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 56,3,8351,250,444,156,7,22,50,0,1);
        enemyInf.setHIT(-30);
        enemyInf.setCRITICAL(20);
        enemyInf.setStay(true);
        Integer[] position={2,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.BANDIT);
        enemyInf.setImg("DE_A_2.png");
        return enemyInf;
    }
    /**
     * GUNNER at {6,9}, the mirror of sample172's {2,9}, with tenth argument 444 and last argument
     * 3.
     */
    public EnemyInf sample173(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 56,2,4851,340,22,367,9,22,444,10,3);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setHIT(-30);
        enemyInf.setCRITICAL(20);
        enemyInf.setStay(true);
        Integer[] position={6,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.GUNNER);
        enemyInf.setImg("DE_LB_1.png");
        return enemyInf;
    }
    /**
     * Stationary LANCER at {4,7} using setHIT(30) and setPIERCE(20), where sample163/164 use 50
     * and 30.
     */
    public EnemyInf sample174(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 56,3,5141,370,41,392,9,22,341,50,2);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setHIT(30);
        enemyInf.setPIERCE(20);
        enemyInf.setStay(true);
        Integer[] position={4,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.LANCER);
        enemyInf.setImg("DE_L_1.png");
        return enemyInf;
    }
    /**
     * Pairs with sample176 at {0,5} and {8,5}, the two ends of the first-coordinate range.
     */
    public EnemyInf sample175(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 56,4,4928,380,26,414,15,22,314,111,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setHIT(50);
        enemyInf.setEVADE(10);

        Integer[] position={0,5};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NINJA);
        enemyInf.setImg("DE_K_3.png");
        return enemyInf;
    }
    public EnemyInf sample176(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 56,4,4928,380,26,414,15,22,314,111,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setHIT(50);
        enemyInf.setEVADE(10);
        Integer[] position={8,5};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NINJA);
        enemyInf.setImg("DE_K_3.png");
        return enemyInf;
    }
    /**
     * Pairs with sample178 at {0,13} and {8,13}. Both use setEVADE(10).
     */
    public EnemyInf sample177(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 56,2,4078,410,26,366,4,339,31,100,1);
        enemyInf.setEVADE(10);
        Integer[] position={0,13};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.PRIEST);
        enemyInf.setImg("DE_W_3.png");
        return enemyInf;
    }
    public EnemyInf sample178(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 56,2,4078,410,26,366,4,339,31,100,1);
        enemyInf.setEVADE(10);
        Integer[] position={8,13};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.PRIEST);
        enemyInf.setImg("DE_W_3.png");
        return enemyInf;
    }
    /**
     * Final preset before the 7xx series and the only List_AI.DEVIL. It has the largest second
     * (66) and fourth (21351) arguments in the class and sits at {4,15}, the largest second
     * coordinate used.
     */
    public EnemyInf sample179(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        // Apart from MOB and BOSS, this is the only label passed as a literal. The named SP_
        // presets look their labels up through R.string instead.
        enemyInf.setStatus("Devil King", 66,3,21351,999,333,451,18,333,250,50,1);
        enemyInf.setHIT(40);
        enemyInf.setStay(true);
        Integer[] position={4,15};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.DEVIL);
        enemyInf.setImg("DE_BOSS.png");
        return enemyInf;
    }
    /**
     * Opens the 7xx series. sample701–703 copy sample10's numbers except the fifth argument, which
     * is 1000 instead of 160, at {3,7}, {4,7} and {5,7}. Every preset from sample701 to sample714
     * uses 1000 as its fifth argument.
     */
    public EnemyInf sample701(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 4,3, 280, 1000,  28, 28,  5, 10, 10, 10,  1);
        Integer[] position={3,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NORMAL);
        enemyInf.setImg("SP_S_1.png");
        return enemyInf;
    }
    public EnemyInf sample702(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 4,3, 280, 1000,  28, 28,  5, 10, 10, 10,  1);
        Integer[] position={4,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NORMAL);
        enemyInf.setImg("SP_S_1.png");
        return enemyInf;
    }
    public EnemyInf sample703(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 4,3, 280, 1000,  28, 28,  5, 10, 10, 10,  1);
        Integer[] position={5,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NORMAL);
        enemyInf.setImg("SP_S_1.png");
        return enemyInf;
    }
    /**
     * First localized label. myInstance.getContext().getStringFromID runs on every call, so
     * getContext must return a non-null object here or the call throws NullPointerException.
     */
    public EnemyInf sample704(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus(myInstance.getContext().getStringFromID(R.string.character_name_knight), 6,3,380,1000, 30, 45,  5, 10, 10, 10,  1);
        Integer[] position={4,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.KNIGHT);
        enemyInf.setImg("SP_KNIGHT.png");
        return enemyInf;
    }
    /**
     * sample705–708 and sample710–713 share one setStatus line. Against sample18 the fifth
     * argument is 1000 instead of 200, and the sixth and seventh are 44 and 36 instead of 48 and
     * 38.
     */
    public EnemyInf sample705(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 8,3,420,1000,44,36,5,10,10,20,1);
        Integer[] position={2,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.BULLY);
        enemyInf.setImg("SP_K_1.png");
        return enemyInf;
    }
    public EnemyInf sample706(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 8,3,420,1000,44,36,5,10,10,20,1);
        Integer[] position={6,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.BULLY);
        enemyInf.setImg("SP_K_1.png");
        return enemyInf;
    }
    /**
     * Built from exactly the same calls as sample712, both at {2,9}. Each call still returns its
     * own EnemyInf.
     */
    public EnemyInf sample707(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 8,3,420,1000,44,36,5,10,10,20,1);
        Integer[] position={2,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.BULLY);
        enemyInf.setImg("SP_K_1.png");
        return enemyInf;
    }
    /**
     * Built from exactly the same calls as sample713, both at {6,9}.
     */
    public EnemyInf sample708(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 8,3,420,1000,44,36,5,10,10,20,1);
        Integer[] position={6,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.BULLY);
        enemyInf.setImg("SP_K_1.png");
        return enemyInf;
    }
    /**
     * Label from R.string.character_name_ninja, with DEPENDENT_DEX and List_AI.NINJA. Like
     * sample43 it pairs that AI with a high eleventh argument: 300 here, 333 there.
     */
    public EnemyInf sample709(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus(myInstance.getContext().getStringFromID(R.string.character_name_ninja), 10,4,320,1000, 5, 24, 20, 10,82,300,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={4,11};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NINJA);
        enemyInf.setImg("SP_NINJA.png");
        return enemyInf;
    }
    /**
     * Same numbers as sample705 at {3,7}. Together with sample711 at {5,7} it flanks the middle
     * cell.
     */
    public EnemyInf sample710(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 8,3,420,1000,44,36,5,10,10,20,1);
        Integer[] position={3,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.BULLY);
        enemyInf.setImg("SP_K_1.png");
        return enemyInf;
    }
    public EnemyInf sample711(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 8,3,420,1000,44,36,5,10,10,20,1);
        Integer[] position={5,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.BULLY);
        enemyInf.setImg("SP_K_1.png");
        return enemyInf;
    }
    public EnemyInf sample712(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 8,3,420,1000,44,36,5,10,10,20,1);
        Integer[] position={2,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.BULLY);
        enemyInf.setImg("SP_K_1.png");
        return enemyInf;
    }
    public EnemyInf sample713(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 8,3,420,1000,44,36,5,10,10,20,1);
        Integer[] position={6,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.BULLY);
        enemyInf.setImg("SP_K_1.png");
        return enemyInf;
    }
    /**
     * Label from R.string.character_name_dancer. It is the last preset whose fifth argument is
     * 1000.
     */
    public EnemyInf sample714(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus(myInstance.getContext().getStringFromID(R.string.character_name_dancer), 10,3,480,1000, 62, 36, 15, 40, 10, 50,1);
        Integer[] position={4,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.DANCER);
        enemyInf.setImg("SP_DANCER.png");
        return enemyInf;
    }
    /**
     * Pairs with sample716 at {3,9} and {5,9} under List_AI.DANCER. The third argument is 2, and
     * the tenth and eleventh are only 2 and 8.
     */
    public EnemyInf sample715(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 16,2, 760, 420,  3, 46, 3, 109, 2, 8,  1);
        Integer[] position={3,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.DANCER);
        enemyInf.setImg("SP_S_1.png");
        return enemyInf;
    }
    public EnemyInf sample716(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 16,2, 760, 420,  3, 46, 3, 109, 2, 8,  1);
        Integer[] position={5,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.DANCER);
        enemyInf.setImg("SP_S_1.png");
        return enemyInf;
    }
    /**
     * Label from R.string.character_name_ms, with List_AI.MAGICAL_SOLDIER and SP_MS.png at {4,10}.
     */
    public EnemyInf sample717(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus(myInstance.getContext().getStringFromID(R.string.character_name_ms), 1,3, 2806, 739,  126, 98, 10, 126, 71, 82,  1);
        Integer[] position={4,10};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.MAGICAL_SOLDIER);
        enemyInf.setImg("SP_MS.png");
        return enemyInf;
    }
    /**
     * sample718, 719, 721 and 722 share one setStatus line and List_AI.MINSTREL. Their cells
     * {2,8}, {3,9}, {5,9} and {6,8} surround sample720's {4,8}.
     */
    public EnemyInf sample718(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 19,3, 1180, 410,  101, 81, 11, 68, 13, 76,  1);
        Integer[] position={2,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.MINSTREL);
        enemyInf.setImg("SP_S_1.png");
        return enemyInf;
    }
    public EnemyInf sample719(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 19,3, 1180, 410,  101, 81, 11, 68, 13, 76,  1);
        Integer[] position={3,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.MINSTREL);
        enemyInf.setImg("SP_S_1.png");
        return enemyInf;
    }
    /**
     * Label from R.string.character_name_minstrel. Each integer argument except the third and the
     * twelfth is higher than in sample718; for example the fourth is 1480 against 1180.
     */
    public EnemyInf sample720(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus(myInstance.getContext().getStringFromID(R.string.character_name_minstrel), 23,3, 1480, 540,  123, 91, 14, 88, 25, 99,  1);
        Integer[] position={4,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.MINSTREL);
        enemyInf.setImg("SP_MINSTREL.png");
        return enemyInf;
    }
    public EnemyInf sample721(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 19,3, 1180, 410,  101, 81, 11, 68, 13, 76,  1);
        Integer[] position={5,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.MINSTREL);
        enemyInf.setImg("SP_S_1.png");
        return enemyInf;
    }
    public EnemyInf sample722(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 19,3, 1180, 410,  101, 81, 11, 68, 13, 76,  1);
        Integer[] position={6,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.MINSTREL);
        enemyInf.setImg("SP_S_1.png");
        return enemyInf;
    }
    /**
     * ABNORMAL at {3,6}. sample725 at {5,6} differs only in the fourth argument, 2260 instead of
     * 2480.
     */
    public EnemyInf sample723(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 22,3, 2480, 410,  180, 138, 15, 127, 80, 10,  1);
        Integer[] position={3,6};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.ABNORMAL);
        enemyInf.setImg("SP_K_2.png");
        return enemyInf;
    }
    /**
     * The only preset using SP_BROKEN.png, a SOLDIER at {4,8}. Its tenth and eleventh arguments
     * are 182 and 180.
     */
    public EnemyInf sample724(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 26,3, 3428, 480,  194, 120, 5, 11, 182, 180,  1);
        Integer[] position={4,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.SOLDIER);
        enemyInf.setImg("SP_BROKEN.png");
        return enemyInf;
    }
    public EnemyInf sample725(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 22,3, 2260, 410,  180, 138, 15, 127, 80, 10,  1);
        Integer[] position={5,6};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.ABNORMAL);
        enemyInf.setImg("SP_K_2.png");
        return enemyInf;
    }
    /**
     * Same numbers as sample44 apart from the second argument, but with List_AI.ABNORMAL and
     * SP_K_2.png instead of MINSTREL and ZO_X_A.png.
     */
    public EnemyInf sample726(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 22,3, 1280, 410,  81, 135, 11, 68, 13, 45,  1);
        Integer[] position={2,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.ABNORMAL);
        enemyInf.setImg("SP_K_2.png");
        return enemyInf;
    }
    /**
     * Repeats sample45's numbers with second argument 22 at the same {6,7} cell, again under
     * ABNORMAL.
     */
    public EnemyInf sample727(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 22,3, 1280, 410,  76, 137, 11, 74, 13, 76,  1);
        Integer[] position={6,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.ABNORMAL);
        enemyInf.setImg("SP_K_2.png");
        return enemyInf;
    }
    /**
     * RANGER pair with sample729. Both use DEPENDENT_DEX with last argument 2, and both set the
     * ninth argument to 10.
     */
    public EnemyInf sample728(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 22,2, 1097, 340,  12, 96, 5, 10, 137, 48,  2);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={3,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.RANGER);
        enemyInf.setImg("SP_SB_1.png");
        return enemyInf;
    }
    /**
     * Against sample48 the second argument is 22, the ninth 10, the tenth 142 instead of 219 and
     * the eleventh 30 instead of 0. It sits one step along at {5,8}.
     */
    public EnemyInf sample729(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 22, 2, 922, 340,  12, 83, 4, 10, 142, 30,  2);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={5,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.RANGER);
        enemyInf.setImg("SP_SB_1.png");
        return enemyInf;
    }
    /**
     * Its tenth argument, 345, is the largest among the SP_ RANGER presets. It uses
     * SP_BLADE_BOW.png at {4,9}.
     */
    public EnemyInf sample730(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        // The last argument is 1, whereas other RANGER presets with setDependence(ConstantList.DEPENDENT_DEX) use 2.
        enemyInf.setStatus("MOB", 24,2,1845, 340, 10,128, 10, 10,345, 50, 1);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={4,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.RANGER);
        enemyInf.setImg("SP_BLADE_BOW.png");
        return enemyInf;
    }
    /**
     * List_AI.NORMAL at {4,9} with fourth 6420 and sixth 420. Its last four arguments, 10,10,10,1,
     * match sample01.
     */
    public EnemyInf sample731(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 28,4, 6420, 326,  420, 128, 20, 10, 10, 10,  1);
        Integer[] position={4,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NORMAL);
        enemyInf.setImg("SP_BONE.png");
        return enemyInf;
    }


    /**
     * sample732–737 share SP_HELL_KNIFE.png, second argument 20, third 5, DEPENDENT_DEX,
     * setHIT(60), List_AI.NORMAL and setINSTANT(30), and they are the only callers of setINSTANT.
     * Their other numbers vary from preset to preset.
     */
    public EnemyInf sample732(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 20,5, 845, 124,  10, 127, 16, 155, 10, 10,  1);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        // setHIT(60) is the largest hit value in the class, and only the knife presets use it.
        enemyInf.setHIT(60);
        Integer[] position={3,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NORMAL);
        enemyInf.setINSTANT(30);
        enemyInf.setImg("SP_HELL_KNIFE.png");
        return enemyInf;
    }

    /**
     * Knife preset at {5,8} with fourth 928 and fifth 164, the mirror of sample732's {3,8}.
     */
    public EnemyInf sample733(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 20,5, 928, 164,  10, 132, 16, 126, 10, 10,  1);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setHIT(60);
        Integer[] position={5,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NORMAL);
        enemyInf.setINSTANT(30);
        enemyInf.setImg("SP_HELL_KNIFE.png");
        return enemyInf;
    }

    /**
     * One of the two knife presets, with sample735, whose last argument is 2. Here the eighth
     * argument is 17 and the ninth 11.
     */
    public EnemyInf sample734(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 20,5, 890, 122,  10, 128, 17, 11, 10, 10,  2);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setHIT(60);
        Integer[] position={3,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NORMAL);
        enemyInf.setINSTANT(30);
        enemyInf.setImg("SP_HELL_KNIFE.png");
        return enemyInf;
    }

    /**
     * Knife preset at {5,7} with the largest seventh argument of the six (154) and last argument
     * 2.
     */
    public EnemyInf sample735(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 20,5, 768, 118,  10, 154, 17, 24, 10, 10,  2);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setHIT(60);
        Integer[] position={5,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NORMAL);
        enemyInf.setINSTANT(30);
        enemyInf.setImg("SP_HELL_KNIFE.png");
        return enemyInf;
    }

    /**
     * Knife preset that also calls setEVADE(10), as sample737 does. Its fourth argument, 542, is
     * the smallest of the six.
     */
    public EnemyInf sample736(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 20,5, 542, 98,  10, 114, 15, 152, 10, 10,  1);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setEVADE(10);
        enemyInf.setHIT(60);
        Integer[] position={4,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NORMAL);
        enemyInf.setINSTANT(30);
        enemyInf.setImg("SP_HELL_KNIFE.png");
        return enemyInf;
    }

    /**
     * Its fifth argument, 280, is the largest of the six knife presets; the others range from 98
     * to 164. It sits at {4,7}.
     */
    public EnemyInf sample737(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 20,5, 880, 280,  10, 114, 17, 152, 10, 10,  1);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setEVADE(10);
        enemyInf.setHIT(60);
        Integer[] position={4,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.NORMAL);
        enemyInf.setINSTANT(30);
        enemyInf.setImg("SP_HELL_KNIFE.png");
        return enemyInf;
    }

    /**
     * PRIEST at {2,9}. sample742 reuses its setStatus line at {6,9} under INSPIRATOR, and
     * sample743 shares its {2,9} cell.
     */
    public EnemyInf sample738(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 28,3, 1240, 280,  91, 139, 9, 282, 10, 80,  1);
        Integer[] position={2,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.PRIEST);
        enemyInf.setImg("SP_W_1.png");
        return enemyInf;
    }
    /**
     * Identical to sample741 apart from the cell ({3,8} and {5,8}). Both are SOLDIER presets with
     * SP_S_2.png.
     */
    public EnemyInf sample739(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 28,3, 1480, 320,  198, 138, 10, 167, 10, 40,  1);
        Integer[] position={3,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.SOLDIER);
        enemyInf.setImg("SP_S_2.png");
        return enemyInf;
    }
    /**
     * Label from R.string.character_name_lancer, with DEPENDENT_DEX at {4,11}. setPIERCE(30) comes
     * after setAI and matches the value of sample163/164.
     */
    public EnemyInf sample740(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus(myInstance.getContext().getStringFromID(R.string.character_name_lancer), 32,3, 2040, 280,  91, 139, 9, 128, 220, 80,1);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={4,11};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.LANCER);
        enemyInf.setPIERCE(30);
        enemyInf.setImg("SP_LANCER.png");
        return enemyInf;
    }
    public EnemyInf sample741(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 28,3, 1480, 320,  198, 138, 10, 167, 10, 40,  1);
        Integer[] position={5,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.SOLDIER);
        enemyInf.setImg("SP_S_2.png");
        return enemyInf;
    }
    public EnemyInf sample742(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 28,3, 1240, 280,  91, 139, 9, 282, 10, 80,  1);
        Integer[] position={6,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.INSPIRATOR);
        enemyInf.setImg("SP_S_1.png");
        return enemyInf;
    }
    /**
     * Same as sample747 except for the cell ({2,9} and {6,9}). Against sample738 the tenth
     * argument is 198 and the last 2, and it adds DEPENDENT_DEX and setHIT(20).
     */
    public EnemyInf sample743(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 28,3, 1240, 280,  91, 139, 9, 282, 198, 80,  2);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={2,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setHIT(20);
        enemyInf.setAI(List_AI.RANGER);
        enemyInf.setImg("SP_SB_1.png");
        return enemyInf;
    }
    /**
     * ABNORMAL at {3,11}. sample746 at {5,11} under INSPIRATOR has third 3 and fourth 960 in place
     * of 5 and 1168, and the same values otherwise.
     */
    public EnemyInf sample744(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 28,5, 1168, 320,  168, 86, 10, 167, 10, 40,  1);
        Integer[] position={3,11};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.ABNORMAL);
        enemyInf.setImg("SP_K_1.png");
        return enemyInf;
    }
    /**
     * Label from R.string.character_name_bandit. setHIT(-20) and setCRITICAL(30) follow setAI, and
     * -20 is the negative hit value closest to zero in the class.
     */
    public EnemyInf sample745(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus(myInstance.getContext().getStringFromID(R.string.character_name_bandit), 32,3, 1968, 280,  312, 108, 9, 128, 10, 20, 1);
        Integer[] position={4,12};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.BANDIT);
        enemyInf.setHIT(-20);
        enemyInf.setCRITICAL(30);
        enemyInf.setImg("SP_BANDIT.png");
        return enemyInf;
    }
    public EnemyInf sample746(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 28,3, 960, 320,  168, 86, 10, 167, 10, 40,  1);
        Integer[] position={5,11};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.INSPIRATOR);
        enemyInf.setImg("SP_S_1.png");
        return enemyInf;
    }
    public EnemyInf sample747(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 28,3, 1240, 280,  91, 139, 9, 282, 198, 80,  2);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={6,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setHIT(20);
        enemyInf.setAI(List_AI.RANGER);
        enemyInf.setImg("SP_SB_1.png");
        return enemyInf;
    }
    /**
     * BANDIT pair with sample752 at {2,5} and {6,5}. Unlike every other BANDIT preset, neither
     * calls setHIT or setCRITICAL.
     */
    public EnemyInf sample748(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 28,3, 1480, 300,  256, 128, 5, 10, 10, 10,  1);
        Integer[] position={2,5};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.BANDIT);
        enemyInf.setImg("SP_S_2.png");
        return enemyInf;
    }
    /**
     * SHAMAN pair with sample751 at {3,6} and {5,6}, flanking sample750's {4,7}. Both use
     * DEPENDENT_INT, third argument 5 and sixth 10.
     */
    public EnemyInf sample749(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 28,5, 860, 320,  10, 58, 5, 186, 10, 20,  1);
        enemyInf.setDependence(ConstantList.DEPENDENT_INT);
        Integer[] position={3,6};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.SHAMAN);
        enemyInf.setImg("SP_W_1.png");
        return enemyInf;
    }
    /**
     * Label from R.string.character_name_shaman. Its sixth and seventh arguments (312 and 108) and
     * its tenth and eleventh (10 and 20) equal those of sample745.
     */
    public EnemyInf sample750(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus(myInstance.getContext().getStringFromID(R.string.character_name_shaman), 34,3, 2045, 380,  312, 108, 5, 318, 10, 20,  1);
        enemyInf.setDependence(ConstantList.DEPENDENT_INT);
        Integer[] position={4,7};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.SHAMAN);
        enemyInf.setImg("SP_SHAMAN.png");
        return enemyInf;
    }
    public EnemyInf sample751(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 28,5, 860, 320,  10, 58, 5, 186, 10, 20,  1);
        enemyInf.setDependence(ConstantList.DEPENDENT_INT);
        Integer[] position={5,6};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.SHAMAN);
        enemyInf.setImg("SP_W_1.png");
        return enemyInf;
    }
    public EnemyInf sample752(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 28,3, 1480, 300,  256, 128, 5, 10, 10, 10,  1);
        Integer[] position={6,5};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.BANDIT);
        enemyInf.setImg("SP_S_2.png");
        return enemyInf;
    }
    /**
     * Pairs with sample755 at {3,11} and {5,11}, around sample754 at {4,12}. All three call
     * setEVADE(10) and setCRITICAL: 30 here, 40 for sample754.
     */
    public EnemyInf sample753(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 32,5, 3280, 480,  16, 146, 20, 18, 268, 80,  1);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setEVADE(10);
        enemyInf.setCRITICAL(30);
        Integer[] position={3,11};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.ASSASSIN);
        enemyInf.setImg("SP_K_3.png");
        return enemyInf;
    }
    /**
     * Label from R.string.character_name_assassin. Its third argument, 6, appears nowhere else in
     * the class, and its fifth (625) and eleventh (123) exceed the 480 and 80 of the presets
     * beside it.
     */
    public EnemyInf sample754(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus(myInstance.getContext().getStringFromID(R.string.character_name_assassin), 35,6, 4085, 625,  16, 176, 16, 25, 312, 123,  1);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setEVADE(10);
        enemyInf.setCRITICAL(40);
        Integer[] position={4,12};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.ASSASSIN);
        enemyInf.setImg("SP_ASSASSIN.png");
        return enemyInf;
    }
    public EnemyInf sample755(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 32,5, 3280, 480,  16, 146, 20, 18, 268, 80,  1);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        enemyInf.setEVADE(10);
        enemyInf.setCRITICAL(30);
        Integer[] position={5,11};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.ASSASSIN);
        enemyInf.setImg("SP_K_3.png");
        return enemyInf;
    }
    /**
     * MAGICIAN pair with sample760 at {2,9} and {6,9} on SP_W_1.png, with seventh argument 220 and
     * ninth 282.
     */
    public EnemyInf sample756(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 32,2, 1560, 280,  10, 220, 9, 282, 10, 10,  1);
        Integer[] position={2,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.MAGICIAN);
        enemyInf.setImg("SP_W_1.png");
        return enemyInf;
    }
    /**
     * KNIGHT pair with sample759 at {3,8} and {5,8}. Its last four arguments, 10,10,10,1, match
     * sample01.
     */
    public EnemyInf sample757(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 34,3, 1826, 240,  328, 138, 8, 10, 10, 10,  1);
        Integer[] position={3,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.KNIGHT);
        enemyInf.setImg("SP_S_2.png");
        return enemyInf;
    }
    /**
     * Label from R.string.character_name_gunner. It is the only SP_ preset whose last argument is
     * 3, and it calls setStay, setHIT(-30) and setCRITICAL(30) after setAI.
     */
    public EnemyInf sample758(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus(myInstance.getContext().getStringFromID(R.string.character_name_gunner), 38,2, 2560, 280,  28, 316, 9, 28, 312, 80,  3);
        enemyInf.setDependence(ConstantList.DEPENDENT_DEX);
        Integer[] position={4,11};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.GUNNER);
        enemyInf.setStay(true);
        enemyInf.setHIT(-30);
        enemyInf.setCRITICAL(30);
        enemyInf.setImg("SP_GUNNER.png");
        return enemyInf;
    }
    /**
     * Same calls as sample757 at the mirrored cell {5,8}.
     */
    public EnemyInf sample759(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 34,3, 1826, 240,  328, 138, 8, 10, 10, 10,  1);
        Integer[] position={5,8};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.KNIGHT);
        enemyInf.setImg("SP_S_2.png");
        return enemyInf;
    }
    /**
     * Last method of the class. It makes the same calls as sample756 at the mirrored cell {6,9}.
     */
    public EnemyInf sample760(){
        EnemyInf enemyInf=new EnemyInf(myInstance);
        enemyInf.setStatus("MOB", 32,2, 1560, 280,  10, 220, 9, 282, 10, 10,  1);
        Integer[] position={6,9};
        enemyInf.setFirstPosition(position);
        enemyInf.setPosition(position);
        enemyInf.setAI(List_AI.MAGICIAN);
        enemyInf.setImg("SP_W_1.png");
        return enemyInf;
    }


}
