/*
 * Shows short messages in a black strip 480 by 82 along the top of the HUD. The strip is built
 * hidden and fully transparent; register shows it and fades its alpha from 0 to 0.8 over half a
 * second. runMsg replaces the message text and color, centers it in the strip and fades it in.
 */
package com.game.wadachi.PixelStrategy.Table;

import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.My.MyInstance;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;

/**
 * テキストを表示する
 */
public class TopTable {

	private Rectangle table;
	private Text text;

	private MyInstance myInstance;

	public TopTable(MyInstance myInstance) {
		this.myInstance = myInstance;
		init();
	}

	private void init() {

		MultiSceneActivity context = myInstance
				.getContext();

		table = new Rectangle(0, 0, 480, 82, context
				.getVertexBufferObjectManager());

		table.setVisible(false);
		table.setColor(Color.BLACK);
		table.setAlpha(0);
		myInstance.getHud().attachChild(table);

		text = new Text(0, 0, myInstance.getMyFont().tableFont1, "", 50,
				new TextOptions(HorizontalAlign.LEFT), context
						.getVertexBufferObjectManager());
		table.attachChild(text);

	}

	public void runMsg(String msg, Color color) {
		text.setText(msg);
		text.setColor(color);
		// Centering uses the size of the new text: a text 200 wide and 30 high lands at x = 240 -
		// 100 = 140 and y = 41 - 15 = 26.
		text.setPosition(table.getWidth() / 2 - text.getWidth() / 2,
				table.getHeight() / 2 - text.getHeight() / 2);
		text.registerEntityModifier(new FadeInModifier(0.3f));
	}

	public void register() {
		table.setVisible(true);
		table.registerEntityModifier(new AlphaModifier(0.5f, 0.0f, 0.8f));
	}
}
