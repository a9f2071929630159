/*
 * Builds one PlayerInf for each party member, in member-list order, from the saved Status and from
 * the equipment owned by that member's player kind. Member i takes its position from entry i of
 * the order list, so both lists are read by the same index. Equipment is applied after the stats
 * are set, and the status table is readied last. The Status list and the PlayerInf list are then
 * stored on MyInstance, and the PlayerInf list is returned.
 */
package com.game.wadachi.PixelStrategy.Player;

import com.game.wadachi.PixelStrategy.Constant.MyString_Character;
import com.game.wadachi.PixelStrategy.Constant.MyString_Equipment;
import com.game.wadachi.PixelStrategy.Equipment.Bracelet;
import com.game.wadachi.PixelStrategy.Equipment.Ring;
import com.game.wadachi.PixelStrategy.Equipment.Weapon;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.Save.EquipmentSaveData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Save.Status;

import java.util.ArrayList;

public class SampleData {

	private MyInstance myInstance;

	public SampleData(MyInstance mi) {
		myInstance=mi;
	}

	public ArrayList<PlayerInf> generate(Party party){
		ArrayList<PlayerInf> infList=new ArrayList<PlayerInf>();

		ArrayList<Status> member=new ArrayList<Status>();

		for(int i=0;i<party.getMemberList().size();i++){
			PlayerInf inf=new PlayerInf(myInstance);

			Status s=myInstance.getSv().getPlayerData().getStatus(party.getMemberList().get(i));

			// Collected in the same order as infList, so index i of both lists refers to the same
			// member.
			member.add(s);

			// 状態
			inf.setStatus(MyString_Character.getString(s.getName()),s.getLEVEL(), s.getACT(),s.getAttackRange(),s.getHP(),s.getMP(),s.getATK(),s.getDEF(),s.getSPD(),s.getINT(),s.getDEX(),s.getLUCK());

			//position
			inf.setFirstPosition(party.getOrderList().get(i).clone());
			// Each call to clone makes a separate array, so moving the character changes neither
			// firstPosition nor the party's order list.
			inf.setPosition(party.getOrderList().get(i).clone());

			//スキルたち
			inf.makeSkillList(s.getSkillList());
			inf.setDependent(s.getDependence());

			//種類
			inf.setKind(s.getPlayerKind());

			//---------武器、指輪、腕輪を読み込む
			EquipmentSaveData esd=myInstance.getEsd();

			Weapon w=null;
			Bracelet b=null;
			Ring r=null;


			// The first item whose owner equals this member's player kind is used, and later
			// matches are ignored; with no match the variable stays null and that slot is skipped.
			for(Weapon ww:esd.getWeapons()){
				if(ww.getOwner()==s.getPlayerKind()){
					w=ww;break;
				}
			}
			for(Bracelet bb:esd.getBracelets()){
				if(bb.getOwner()==s.getPlayerKind()){
					b=bb;break;
				}
			}
			for(Ring rr:esd.getRings()){
				if(rr.getOwner()==s.getPlayerKind()){
					r=rr;break;
				}
			}

			//---------------------------------装備の情報を反映させる--------------
			if(r!=null){
				r.start(inf);
			}
			if(b!=null){
				b.start(inf);
			}
			// The face and sprite image names are set only here, so a member with no owned weapon
			// keeps them null.
			if(w!=null){
				w.start(inf);

				inf.setFactorImg(s.getImageData()+".png");
				inf.setPreImg(MyString_Equipment.getFileName(w.getFileName())+"_PRE.png");
				inf.setPostImg(MyString_Equipment.getFileName(w.getFileName())+"_POST.png");
			}

			// Called only after stats, skills and equipment are all in place, so the table is
			// prepared from final values.
			inf.getPlayerStatusTable().ready();

			infList.add(inf);
		}

		myInstance.setParty(member);
		myInstance.setPlayerInfs(infList);

		return infList;
	}
}
