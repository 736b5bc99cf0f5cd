/*
 * Builds a level-selection stage: a background, title, music and back buttons, a horizontally
 * paged scroll pane of level buttons, a row of page dots and left/right arrow buttons. The
 * constructor groups levels three per Page, adds the pages to a PagedScrollPane and links an
 * Indicator that the pane updates every frame from its scroll offset. The arrow buttons read the
 * indicator's current dot to pick a neighbouring page offset. Level thumbnails draw through a
 * shader owned by the stage and released in dispose. Tapping a level swaps gameScreen to a new
 * StColor stage, and back swaps to a new StCat stage.
 */
package com.pellalia.jigsaw;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;

public class StColorSelect extends MyStage {
	ShaderProgram program;
	GameScreen gameScreen;
	public StColorSelect(final GameScreen gameScreen) {
		super(Settings.WIDTH, Settings.HEIGHT, false);
		GameScreen.listener.gamePause(2);
		GameScreen.listener.showBanner();
		// One shader is shared by every TransImage through the outer field; a compile failure is
		// only logged, and construction carries on.
		program=new ShaderProgram(Gdx.files.internal("vertex.glsl"),Gdx.files.internal("trans_fragment.glsl"));
		if(!program.isCompiled()){
			Gdx.app.error("compile error:",program.getLog());
		}
		this.gameScreen=gameScreen;
		Image bg=new Image(Assets.getAssetTexture(Settings.atlapath+"fill_bg.png"));
		Image title=new Image(Assets.mainAtlas.findRegion("select_title"));
		title.setPosition(Settings.WIDTH/2-title.getWidth()/2, 390);
		addActor(bg);
		addActor(title);
		GameScreen.initMusicButton(getRoot());
		initBackButton();
		final PagedScrollPane scrollPane=new PagedScrollPane();
		scrollPane.setupOverscroll(200, 2000, 2000);
		// Steps through levels three at a time with the end clamped, so with a MAX_LEVEL of 8 the
		// pages cover [0,3), [3,6) and [6,8), and only the last page can be short.
		for (int i = 0; i < Settings.MAX_LEVEL; i+=3) {
			int end=i+3>Settings.MAX_LEVEL?Settings.MAX_LEVEL:i+3;
			scrollPane.addPage(new Page(i,end));
		}

		// Makes the container the pane's widget; addPage has already widened it to WIDTH times the
		// page count.
		scrollPane.setup();
		scrollPane.setSize(Settings.WIDTH, 350);
		scrollPane.setScrollSpeedRate(1);
		scrollPane.setFlingTime(0.2f);
		scrollPane.setFlingStopTime(0.1f);
		scrollPane.setY(50);
		addActor(scrollPane);
		// Always six dots, whatever the number of pages; the pane passes getIndex straight to
		// setPosition, which indexes these dots.
		final Indicator indicator=new Indicator(6);
		scrollPane.setIndicator(indicator);
		indicator.setPosition(Settings.WIDTH/2-indicator.getWidth()/2, 75);
		addActor(indicator);
		MyImageButton leftBtn = new MyImageButton(Assets.mainAtlas.findRegion("color_left"));
		leftBtn.setPosition(14, 200);
		leftBtn.setAction(new Action(){
			@Override
			public boolean act(float delta) {
				// Scrolls to the page before the marked one; getPrev stops at 0, so on the first
				// page the pane scrolls to 0.
				scrollPane.setScrollX(Settings.WIDTH* indicator.getPrev());
				return true;
			}
		});
		TextureRegion flipRight=new TextureRegion(Assets.mainAtlas.findRegion("color_left"));
		flipRight.flip(true,false);
		MyImageButton rightBtn = new MyImageButton(flipRight);
		rightBtn.setPosition(702, 200);
		rightBtn.setAction(new Action(){
			@Override
			public boolean act(float delta) {

				// Scrolls to the page after the marked one; getNext stops at the indicator's last
				// dot (index 5).
				scrollPane.setScrollX(Settings.WIDTH* indicator.getNext());
				return true;
			}
		});

		addActor(leftBtn);
		addActor(rightBtn);

	}
	private void initBackButton() {
		MyImageButton backbtn=new MyImageButton(Assets.mainAtlas.findRegion("btn_back"));
		backbtn.setAction(new Action(){
			@Override
			public boolean act(float delta) {
				gameScreen.setStage(new StCat(gameScreen),gameScreen.Left_To_Right);

				return true;
			}
		});
		backbtn.setPosition(15, 405);
		addActor(backbtn);
	}


	@Override
	public void dispose() {
		super.dispose();
		program.dispose();
	}

	/**
	 * One screen-wide group holding the buttons for levels start to end-1.
	 */
	class Page extends Group {
		final int pageWidth = Settings.WIDTH;
		static final int pageHeight=350;
		final int horizontal_margin=20;
		public Page(int start,int end){
			setSize(pageWidth, pageHeight);
			setup(start,end);
		}
		final static int xCount=3;
		final static int yCount=1;
		/**
		 * Fixed x,y slots; slot i%xCount, so level 4 lands in slot 1 at (314,87) on the second
		 * page.
		 */
		final int pos[][]={{108,87},{314,87},{522,87}};
		public void setup(int start, int end) {
			for(int i=start ;i<end; i++){
				LevelButton btn=new LevelButton(i);
				btn.setPosition(pos[i%xCount][0], pos[i%xCount][1]);
				addActor(btn);
			}

		}
		public class LevelButton extends Group{
			int mLevel;

			public LevelButton(int level) {
				this.mLevel=level;
				Image bg=new Image(Assets.mainAtlas.findRegion("btn_colorLevel"));
				addActor(bg);
				setSize(bg.getWidth(), bg.getHeight());
				// The thumbnail file name is ColorPicName followed by the level number.
				TransImage cat=new TransImage(Assets.getAssetTexture(Settings.atlapath+Settings.ColorPicName+level+".png"));
				addActor(cat);				    			
				cat.setScale(0.6f);
				// Centres the 0.6-scaled thumbnail by subtracting half its scaled size from the
				// button's centre.
				cat.setPosition(getWidth()/2-cat.getWidth()*0.5f*cat.getScaleX(), getHeight()/2-cat.getHeight()*0.5f*cat.getScaleY());
				// Centre origin makes the press scaleBy grow and shrink about the middle.
				MyUtils.setCenterOrigin(this);
				addListener(new InputListener(){

					@Override
					public boolean touchDown(InputEvent event, float x,
							float y, int pointer, int button) {
						// Returning true below keeps the touch on this button so touchUp is
						// delivered.
						addAction(Actions.scaleBy(0.1f, 0.1f,0.1f));
						MyUtils.playSound(Assets.main_button);

						return true;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						addAction(Actions.scaleBy(-0.1f, -0.1f,0.1f));
						// The level screen opens on release, after the press-down scale is undone; not when the
						// pane's drag cancelled this touch.
						if (!event.isTouchFocusCancel()) gameScreen.setStage(new StColor(gameScreen,mLevel),gameScreen.Right_to_Left);
					}
					
				});
			}
		}
	}

	/**
	 * Row of page dots, with exactly one showing the active region at index current.
	 */
	class Indicator extends Group{
		ArrayList<Image> dots = new ArrayList<Image>();
		TextureRegion actived;
		TextureRegion inactived;

		final int space= 0;
		int max;
		int current=0;

		public Indicator(int num) {
			this.max=num;
			actived=new TextureRegion(Assets.mainAtlas.findRegion("indicator", 0));
			inactived=new TextureRegion(Assets.mainAtlas.findRegion("indicator", 1));
			Image image;
			// Width is max dots times the dot width, since space is 0.
			setSize((inactived.getRegionWidth()+space)*max, inactived.getRegionHeight());
			for(int i=0; i<max; i++){
				if(i==current){
					image=new Image(actived);
				}else
					image=new Image(inactived);
				image.setX((inactived.getRegionWidth()+space)*i);
				dots.add(image);
				addActor(image);
			}
		}
		public int getPrev(){
			return current-1>=0? current-1 : 0;
		}
		public int getNext(){
			return (current+1<max)?current+1:max-1;
		}
		/**
		 * Runs every frame from the pane; the early return skips building new drawables when the
		 * page is unchanged, otherwise the old dot goes inactive and the new one active.
		 */
		public void setPosition(int position){
			if(position==current) return;
			dots.get(current).setDrawable(new TextureRegionDrawable(inactived));
			current=position;
			dots.get(current).setDrawable(new TextureRegionDrawable(actived));
		}
	}

	/**
	 * Scroll pane that snaps to the nearest page once a pan, drag or fling ends.
	 */
	class PagedScrollPane extends MyScrollPane{
		private Indicator mIndicator;
		private boolean wasPanDragFling = false;
		private int childrenCount=0;
		private Group container=new Group();
		public void setIndicator(Indicator indicator) {
			this.mIndicator = indicator;
		}
		public PagedScrollPane() {
			// No widget yet; setup installs the container after the pages are added.
			super(null);
		}
		public void setup(){
			setWidget(container);
		}
		public void addPages(Actor... actors){
			for(int i=0;i<actors.length;i++){
				addPage(actors[i]);
			}
		}
		public void addPage(Actor actor){
			// Post-increment puts the first page at x=0, the second at WIDTH and so on; the
			// container's height follows the page added last.
			actor.setX(Settings.WIDTH*childrenCount++);
			container.addActor(actor);
			container.setSize(Settings.WIDTH*childrenCount, actor.getHeight());

		}
		@Override
		public void act(float delta) {
			super.act(delta);
			if(mIndicator!=null) mIndicator.setPosition(getIndex());
			// wasPanDragFling records that a gesture ran in an earlier frame, so scrollToPage runs
			// once, in the first frame where all three have stopped.
			if (wasPanDragFling && !isPanning() && !isDragging() && !isFlinging()) {
				wasPanDragFling = false;
				scrollToPage();
			} else if (isPanning() || isDragging() || isFlinging()) {
				wasPanDragFling = true;
			}

		}

		/**
		 * Returns the first page whose midpoint lies past the clamped scroll; with a width of 800
		 * and scrollX 500, page 0 fails (500 >= 400) and page 1 passes (500 < 1200), giving 1.
		 */
		public int getIndex() {
			float width = Settings.WIDTH;
			float currentX = MathUtils.clamp(getScrollX(), 0, getMaxX());
			if(childrenCount>0){
				for(int i=0;i<childrenCount;i++){
					if (currentX < width*i + width * 0.5){
						return i;
					}
				}
				return 0;
			}

			return 0;
		}

		private void scrollToPage() {
			final float scrollX = getScrollX();
			final float maxX = getMaxX();
			// No snapping at either end of the range.
			if (scrollX >= maxX || scrollX <= 0) return;

			float pageX = 0;
			final Array<Actor> columns = container.getChildren();
			if (columns.size > 0) {
				// Stops at the first page whose midpoint lies past scrollX; if none does, pageX
				// keeps the last page's x.
				for (Actor a : columns) {
					pageX = a.getX();
					if (scrollX < (pageX + a.getWidth() * 0.5)) break;
				}
				setScrollX(pageX);
			}
		}
	}
	/**
	 * Draws a texture through the stage's shader and restores the batch's previous shader
	 * afterwards, so later actors keep their normal shader.
	 */
	public class TransImage extends Actor{
		Texture mTexture;
		public TransImage(Texture texture) {
			this.mTexture=texture;
			setSize(mTexture.getWidth(), mTexture.getHeight());
		}
		@Override
		public void draw(Batch batch, float parentAlpha) {
			super.draw(batch, parentAlpha);
			ShaderProgram originShader=batch.getShader();
			batch.setShader(program);
			// Uses origin, scale and rotation so the 0.6 scale from LevelButton applies; the size
			// comes from the texture, not the actor.
			batch.draw(mTexture, getX(), getY(), getOriginX(), getOriginY(),
					mTexture.getWidth(), mTexture.getHeight(), 
					 getScaleX(), getScaleY(), getRotation(), 
					 0, 0, 
					 mTexture.getWidth(), mTexture.getHeight(), false, false);
			batch.setShader(originShader);
		}
		
	}
}
