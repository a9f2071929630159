/*
 * Holds one saved party for the selection panel. The constructor collects, from the panel's shared
 * sprites, those tagged with each member ID, along with that member's formation entry. appear()
 * shows them, places them on the shared 3x3 grid with a fade-in and sets the shared title, and
 * disAppear() hides them again. Because sprites are shared, one sprite can belong to several
 * previews and sits where the last shown preview put it.
 */
package com.game.wadachi.PixelStrategy.Scene;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.Save.Party;

import java.util.ArrayList;
import java.util.Arrays;

import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

public class SelectPartyPreview{
	private ArrayList<AnimatedSprite> memberSprites;
	private ArrayList<Integer[]> memberOrders;
	private Sprite[][] miniMap;
	private Party party;
	private int number;
	private Text text;

	public SelectPartyPreview(SelectParty selectParty, Party party,int number){
		memberSprites=new ArrayList<AnimatedSprite>();
		memberOrders=new ArrayList<Integer[]>();
		this.party=party;
		this.miniMap=selectParty.getMiniMap();
		this.number=number;
		this.text=selectParty.getText_title();
		ArrayList<Integer> memberList=party.getMemberList();
		ArrayList<Integer[]> orderList=party.getOrderList();
		for(int i=0;i<memberList.size();i++){
			int member=memberList.get(i);
			check(selectParty.getSpList(), orderList, member,i);
		}
	}

	public void appear(){
		put();
		text.setText("PARTY"+number);
		// Centres the title on (179, 36) in its parent bar's coordinates.
		text.setPosition(168-text.getWidth()/2+11, 25-text.getHeight()/2+11);
		text.registerEntityModifier(new FadeInModifier(0.5f));
	}

	public void disAppear(){
		// Hides only the sprites; the title is overwritten by the next preview's appear().
		for(int i=0;i<memberSprites.size();i++){
			memberSprites.get(i).setVisible(false);
		}
	}

	private void put(){
		for(int i=0;i<memberSprites.size();i++){
			AnimatedSprite sp=memberSprites.get(i);
			sp.setVisible(true);
			Sprite rec=getPosition(memberOrders.get(i));
			// Shifts the sprite 22 px left and 30 px up from the tile's corner.
			sp.setPosition(rec.getX()-22, rec.getY()-30);
			sp.registerEntityModifier(new FadeInModifier(0.5f));
		}
	}

	/**
	 * Every sprite with a matching tag is added with the member's order entry; an ID with no
	 * sprite adds nothing.
	 */
	private void check(ArrayList<AnimatedSprite> spList,ArrayList<Integer[]> orderList,int ID,int i){
		for(AnimatedSprite sp:spList){
			if(sp.getTag() == ID){
				memberSprites.add(sp);
				memberOrders.add(orderList.get(i));
			}
		}
	}

	/**
	 * Eight formation arrays, compared by content, pick fixed cells; any other value lands on
	 * miniMap[2][0], the bottom-left tile of the grid SelectParty builds.
	 */
	private Sprite getPosition(Integer[] position) {
		return (Arrays.equals(position, ConstantList.POSITION_1)) ? miniMap[0][2]
				: (Arrays.equals(position, ConstantList.POSITION_2)) ? miniMap[1][2]
						: (Arrays.equals(position, ConstantList.POSITION_3)) ? miniMap[2][2]
								: (Arrays.equals(position, ConstantList.POSITION_4)) ? miniMap[0][1]
										: (Arrays.equals(position, ConstantList.POSITION_5)) ? miniMap[1][1]
												: (Arrays.equals(position, ConstantList.POSITION_6)) ? miniMap[2][1]
														: (Arrays.equals(position, ConstantList.POSITION_7)) ? miniMap[0][0]
																: (Arrays.equals(position, ConstantList.POSITION_8)) ? miniMap[1][0]
																		: miniMap[2][0];
	}

	public Party getParty(){
		return party;
	}
}
