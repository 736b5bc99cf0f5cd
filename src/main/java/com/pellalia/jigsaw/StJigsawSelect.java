/*
 * Builds the level-select screen from a background, a title, a horizontally paged scroll pane
 * whose pages hold up to five level buttons each, a dot indicator, two arrow buttons and a back
 * button. Every frame the pane moves the indicator to the visible page, and when a drag or fling
 * ends it snaps to the nearest page. The arrow buttons read the indicator's previous or next index
 * and scroll to that page's offset. Unlocked level buttons open the puzzle stage for their level,
 * and the back button returns to the category stage.
 */
package com.pellalia.jigsaw;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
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

public class StJigsawSelect extends MyStage{
	/**
	 * Owns stage switching; the back button and the level buttons use it to swap in the next
	 * stage.
	 */
	GameScreen gameScreen;

	public StJigsawSelect(GameScreen game) {
		super(Settings.WIDTH, Settings.HEIGHT, false);
		GameScreen.listener.gamePause(2);
		GameScreen.listener.showBanner();
		gameScreen = game;
		
		Image img = new Image(Assets.getAssetTexture(Settings.atlapath + "pingtu_bg.png"));
		Image titleImage = new Image(Assets.mainAtlas.findRegion("select_title"));
		/**
		 * center constraint
		 */
		titleImage.setPosition(Settings.WIDTH / 2 - titleImage.getWidth() / 2, 390);
		addActor(img);
		addActor(titleImage);
		
		GameScreen.initMusicButton(getRoot());
		initBackButton();
		
		final PagedScrollPane scrollpane = new PagedScrollPane();
		
		/**
		 * setup overscroll
		 * 传播速率，归位速率，越过顶端的时间，
		 */
		scrollpane.setupOverscroll(200, 2000, 2000);
		/**
		 * 5 --> add level button
		 */
		for(int i = 0; i < Settings.MAX_LEVEL;) {
			// Levels are split into pages of five, with the last end clamped to MAX_LEVEL; with
			// MAX_LEVEL 12 the pages cover [0,5), [5,10) and [10,12).
			int endIndex = i + 5;
			if(endIndex > Settings.MAX_LEVEL) {
				endIndex = Settings.MAX_LEVEL;
			}
			/**
			 * add actor to page scroll pane
			 */
			scrollpane.addPage(new Page(i, endIndex));
			i = endIndex;
			
		}

		/**
		 * must be called after adding all pages
		 */
		scrollpane.setup();

		// The height matches each Page, and the full screen width shows one page at a time, so a
		// page's scroll offset is its index times WIDTH.
		scrollpane.setSize(Settings.WIDTH, 350);
		scrollpane.setScrollSpeedRate(1);
		scrollpane.setFlingTime(0.2f);
		scrollpane.setFlingStopTime(0.1f);

		scrollpane.setY(50);
		addActor(scrollpane);
		
		/**
		 * add indicator
		 */
		final Indicator indicator = new Indicator(4);
		// The pane calls indicator.setPosition(getIndex()) each frame, so the active dot follows
		// the visible page.
		scrollpane.setIndicator(indicator);
		indicator.setPosition(Settings.WIDTH / 2 - indicator.getWidth() / 2, 75);
		addActor(indicator);
		
		
		/**
		 * left button
		 */
		MyImageButton btn = new MyImageButton(Assets.mainAtlas.findRegion("jigsaw_left"));
		btn.setPosition(14, 250);
		btn.setAction(new Action(){

			@Override
			public boolean act(float delta) {
				
				// Turns the previous page index into a scroll offset; on page 0 getPrev stays 0,
				// so the left arrow does nothing there.
				scrollpane.setScrollX(Settings.WIDTH * indicator.getPrev());
				return true;
			}
			
		});
		/**
		 * right button
		 */
		TextureRegion reg = new TextureRegion(Assets.mainAtlas.findRegion("jigsaw_left"));
		// The right arrow is a mirrored copy of the left-arrow region, so the region the left
		// button uses stays unflipped.
		reg.flip(true, false);
		MyImageButton rightBtn = new MyImageButton(reg);
		rightBtn.setPosition(702, 250);
		rightBtn.setAction(new Action(){

			@Override
			public boolean act(float delta) {
				
				// getNext stops at the indicator's last dot, so the right arrow cannot scroll past
				// it.
				scrollpane.setScrollX(Settings.WIDTH * indicator.getNext());
				return true;
			}
			
		});
		addActor(btn);
		addActor(rightBtn);
		
		
	}
	
	private void initBackButton() {
		
		MyImageButton btn = new MyImageButton(Assets.mainAtlas.findRegion("btn_back"));
		btn.setAction(new Action() {

			@Override
			public boolean act(float delta) {
				// Replaces this stage with the category stage, using the left-to-right transition.
				gameScreen.setStage(new StCat(gameScreen), gameScreen.Left_To_Right);

				return true;
			}
		});
		btn.setPosition(15, 405);
		addActor(btn);
	}
	
	

	/**
	 * Lays its pages side by side inside one container group and snaps to a page when a gesture
	 * ends.
	 */
	class PagedScrollPane extends MyScrollPane{
		/**
		 * wasPanDragFling - true if the scroll pane was being panned, dragged, or flung true the previous
	     * frame, used to determine when panning, dragging, or flinging is completed
		 * 
		 */
		private boolean wasPanDragFling = false;
		/**
		 * May be null; act then skips updating the indicator.
		 */
		private Indicator mIndicator;
		/**
		 * Counts the pages added so far, which also gives the x slot for the next page.
		 */
		private int childrenCount = 0;
		private Group container = new Group();

		public PagedScrollPane() {
			// Starts with no widget; setup installs the container.
			super(null);
		}
		
		public void setIndicator(Indicator indicator) {
			mIndicator = indicator;
		}
		
		public void setup() {
			setWidget(container);
		}
		
		public void addPages(Actor... actors) {
			for(int i = 0; i < actors.length; i++) {
				addPage(actors[i]);
			}
		}

		public void addPage(Actor actor) {
			// Page k sits at x = k * WIDTH, so its scroll offset is its index times WIDTH.
			actor.setX(Settings.WIDTH * childrenCount);
			childrenCount++;
			container.addActor(actor);

			// The container grows by one page width per page, and its height follows the page
			// added last.
			container.setSize(Settings.WIDTH * childrenCount, actor.getHeight());

		}

		@Override
		public void act(float delta) {
			super.act(delta);
			if(mIndicator != null) {
				// Runs after super.act, so the index reflects this frame's scroll position.
				mIndicator.setPosition(getIndex());
			}
			// The flag stays true while any gesture runs; the first frame on which all three
			// checks are false snaps once and clears it.
			if (wasPanDragFling && !isPanning() && !isDragging() && !isFlinging()) {// gesture ended
		        wasPanDragFling = false;
		        scrollToPage();
		    } else if (isPanning() || isDragging() || isFlinging()) {// gesture
		        wasPanDragFling = true;
		    }
		}

		/**
		 * Returns the first page whose midpoint is still ahead: with WIDTH 800 and scrollX 1300,
		 * page 0 needs < 400, page 1 < 1200 and page 2 < 2000, so the result is 2. It falls back
		 * to 0 when there are no pages or none matches.
		 */
		public int getIndex() {
		    float currentX = getScrollX();
		    //restrict bounds
		    currentX = MathUtils.clamp(currentX, 0, getMaxX());

		    if (childrenCount > 0) {
		        for (int i = 0; i < childrenCount; ++i) {
		            if (currentX < i * Settings.WIDTH + Settings.WIDTH * 0.5) {
		                return i;
		            }
		        }
		    }
		    return 0;
		}

		/**
		 * Snaps to the first child whose midpoint lies beyond scrollX, using the children's real x
		 * and width; if none does, the last child's x is kept. With pages at 0, 800 and 1600, each
		 * 800 wide, scrollX 1300 snaps to 1600.
		 */
		private void scrollToPage() {
			float scrollX = getScrollX();
			// calculate the current page
			if (scrollX >= getMaxX() || scrollX <= 0) {
				// it's overscroll, don't need to scroll to page
				return;
			}

			Array<Actor> children = container.getChildren();
			if (children.size > 0) {
				float pageX = 0;
				float pageWidth = 0;
				for(Actor button : children) {
					pageX = button.getX();
					pageWidth = button.getWidth();
					if(scrollX < pageX + pageWidth * 0.5) {
						break;
					}
				}
				setScrollX(pageX);
			}
		}

	}
	
	/**
	 * One screen-wide page that holds the buttons for levels [start, end).
	 */
	class Page extends Group {
		/**
		 * Each button takes slot level % 5, and the slots alternate between y 44 and 178; level 7
		 * takes slot 2 at (319, 44).
		 */
		final int[][] pos = {{93, 44}, {208, 178}, {319, 44}, {433, 178}, {545, 44}};
		final int xCount = 5;
		final int yCount = 1;
		
		final int horizontal_margin = 20;
		final int pageWidth = Settings.WIDTH;
		final int pageHeight = 350;
		
		public Page(int start, int end) {
			setSize(pageWidth, pageHeight);
			setup(start, end);
		}
		
		public void setup(int start, int end) {
			for (int i = start; i < end; i++) {
				LevelButton button = new LevelButton(i);
				button.setPosition(pos[i%xCount][0], pos[i%xCount][1]);
				addActor(button);
			}

		}

		/**
		 * Stacks a frame image, the level's picture scaled down, and a second frame image over it;
		 * its size is that of the frame.
		 */
		public class LevelButton extends Group {
			int mLevel = 0;

			public LevelButton(int level) {
				mLevel = level;
				final Image image = new Image(Assets.mainAtlas.findRegion("btn_level"));
				addActor(image);
				setSize(image.getWidth(), image.getHeight());
				
				Image img = new Image(Assets.getAssetTexture(Settings.atlapath+Settings.JigsawPicName+level+".png"));
				addActor(img);
				img.setScale(0.3f);
				// Centres the picture at scale 0.3, since 0.15 is half the scale; a 200-px-wide
				// picture shrinks to 60 px and is offset 30 px left of centre.
				img.setPosition(getWidth() / 2 - img.getWidth()*0.15f, getHeight() / 2 - img.getHeight()*0.15f);
				addActor(new Image(Assets.mainAtlas.findRegion("btn_level")));
				MyUtils.setCenterOrigin(this);
				// A locked level gets a lock overlay and no input listener, so touching it does
				// nothing.
				if(Settings.isDragonLock(level)) {
					Image lock = new Image(Assets.mainAtlas.findRegion("lock"));
					lock.setPosition(26, 17);
					addActor(lock);
				}else {
					addListener(new InputListener(){

						// touchDown must return true for the listener to receive the matching
						// touchUp; the press grows the button by 0.1 on both axes over 0.1 s, and
						// touchUp shrinks it back by the same amount.
						@Override
						public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
							MyUtils.playSound(Assets.sub_button);
							LevelButton.this.addAction(Actions.scaleBy(0.1f, 0.1f, 0.1f));
							
							return true;
						}

						@Override
						public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
							LevelButton.this.addAction(Actions.scaleBy(-0.1f, -0.1f, 0.1f));
							// The level opens on any release, even if the finger moved off the
							// button; not when the pane's drag cancelled this touch.
							if (!event.isTouchFocusCancel()) gameScreen.setStage(new StJigsaw(gameScreen, mLevel), 
									gameScreen.Right_to_Left);
						}
						
					});
				}

			}

		}
	}
	/**
	 * Row of max dots in which only the dot at index current shows the active texture.
	 */
	class Indicator extends Group{
		final int space = 0;//dot space
		int current = 0;
		ArrayList<Image> dots = new ArrayList<Image>();
		TextureRegion actived;
		TextureRegion inactived;
		int max;//max count
		public Indicator(int max) {
			this.max = max;
			actived = new TextureRegion(Assets.mainAtlas.findRegion("indicator", 0));
			inactived = new TextureRegion(Assets.mainAtlas.findRegion("indicator", 1));
			
			// The width is the sum of the dot widths and spacing, so the row can be centred by its
			// width.
			setSize((inactived.getRegionWidth() + space) * max, inactived.getRegionHeight());
			
			for(int i = 0; i < max; i++) {
				Image img = null;
				if(i == current) {
					img = new Image(actived);
				}else{
					img = new Image(inactived);
				}
				img.setX((inactived.getRegionWidth() + space) * i);
				dots.add(img);				
				addActor(img);
			}
		}
		/**
		 * The previous and next indices are clamped to [0, max-1].
		 */
		public int getPrev() {
			return (current - 1 >= 0) ? current - 1 : 0;
		}
		public int getNext() {
			return (current + 1 < max) ? current + 1:max-1;
		}
		/**
		 * Takes a dot index, not coordinates, and i must lie in [0, max); only the old and new
		 * dots are redrawn.
		 */
		public void setPosition(int i) {
			if(i == current) {
				return;//current unchanged
			}
			dots.get(current).setDrawable(new TextureRegionDrawable(inactived));
			current = i;
			dots.get(i).setDrawable(new TextureRegionDrawable(actived));
		}
		
	}
	
	@Override
	public void dispose() {
		super.dispose();
	}

}
