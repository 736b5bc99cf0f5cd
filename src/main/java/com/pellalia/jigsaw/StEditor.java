/*
 * Editor stage that cuts a "dragon"+level picture into polygon pieces the user can move. Outlines
 * come from a matching XML file, and each one becomes a PolygonImage drawn from the full texture.
 * Pieces start from coordinates saved in local pos.txt when the pair count matches, and sit over
 * the whole picture otherwise. The whole picture is drawn beneath them through WhiteImage with the
 * stage's shader. Before triangulation, clockwiseSortPoints orders each polygon's vertices with
 * PointCmp. saveData merges one key/value pair into pos.txt's JSON, the DEL key resets every
 * piece, and dispose frees the shader, polygon batch and both textures.
 */
package com.pellalia.jigsaw;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.PolygonRegion;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader;
import com.badlogic.gdx.utils.XmlReader.Element;
import org.json.JSONObject;

import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;

public class StEditor extends MyStage{
	ShaderProgram program;
	Texture myTexture, backTexture;
	float x,y;
	GameScreen gameScreen;
	PolygonSpriteBatch polygonSpriteBatch;
	ArrayList<PolygonImage> polygonImages=new ArrayList<PolygonImage>();
	/**
	 * true reads the texture and XML from internal assets, false from local storage.
	 */
	boolean isInternal=true;
	String name;
	public StEditor(final GameScreen gameScreen,int level) {
		super(Settings.WIDTH, Settings.HEIGHT, false);
		GameScreen.listener.initAd();
		GameScreen.listener.gamePause(2);
		this.gameScreen=gameScreen;
		name="dragon"+level;
		if(isInternal)
			 myTexture=MyUtils.getLocalTexture(Settings.atlapath+name+".png");
		else
			myTexture=MyUtils.getTexture(Settings.atlapath+name+".png");
		GameScreen.listener.showBanner();
		program=new ShaderProgram(Gdx.files.internal("vertex.glsl"),Gdx.files.internal("fragment.glsl"));
		if(!program.isCompiled()){
			Gdx.app.error("compile error:",program.getLog());
		}
		WhiteImage image=new WhiteImage(myTexture);
		addActor(image);
		// Centres the whole picture on the stage; x,y also serve as the default piece position and
		// the DEL reset position.
		x=Settings.WIDTH/2-image.getWidth()/2;
		y=Settings.HEIGHT/2-image.getHeight()/2;
		image.setPosition(x, y);
		// One PolygonSpriteBatch is shared by every piece; the stage owns it and disposes it.
		polygonSpriteBatch=new PolygonSpriteBatch();
		ArrayList<Polygon> polygons=parseFile(name+".xml");
		String posStr="";
		String path = Gdx.files.getLocalStoragePath()+"pos.txt";
		FileReader reader;
		//保存点坐标文件中是否含有此文件的数据
		try {
			// Reads all of pos.txt as JSON and takes the string under this picture's name; a
			// missing key or bad JSON throws, and the catch resets posStr so the pieces start over
			// the picture.
			if(Gdx.files.local("pos.txt").exists()){
				reader = new FileReader(path);
				
				// Each read appends only the characters actually read into the 1000-char buffer.
				char buf[] = new char[1000];
				int n;
				while((n=reader.read(buf))>0){
					posStr+=String.valueOf(buf,0,n);
				}
				JSONObject jObject = new JSONObject();
				if(posStr.length()>0){
					jObject=new JSONObject(posStr);
				}
				posStr = (String) jObject.get(name);
				reader.close();
			}
		} catch (Exception e) {
			posStr="";
		}
		
		
		// Saved coordinates are flat x,y pairs, one pair per polygon in parseFile order.
		float positions[] = new float[]{0,0};
		if(posStr.length()>0)
			positions=MyUtils.parseFloatsCSV(posStr);
		for (int i = 0; i < polygons.size(); i++) {
			float[] polygon=polygons.get(i).getVertices();
			Vector2[] vector2s=new Vector2[polygon.length/2];
			for (int j = 0; j < polygon.length/2; j++) {
				vector2s[j]=new Vector2(polygon[j*2],polygon[j*2+1]);
			}
			float[] sortPoints=clockwiseSortPoints(vector2s);
			// Vertex count after flattening; a fan over n points needs n-2 triangles, so
			// (count-2)*3 indices.
			short count=(short) (sortPoints.length/2);
			short indices[]=new short[(count-2)*3];
			// Builds a fan from vertex 0, which relies on the angular order from
			// clockwiseSortPoints; for 5 points it yields 0,1,2 / 0,2,3 / 0,3,4.
			for (short j = 0; j < indices.length/3; j++) {
				if(j==0){
					indices[0]=0; //0,1,2
					indices[1]=1;
					indices[2]=2;
				}else{
					indices[j*3+0]=indices[(j-1)*3+0];  //0,x-1,x
					indices[j*3+1]=indices[(j-1)*3+2];
					indices[j*3+2]=(short) (j+2);
				}
			}
			// The region spans the whole texture, so polygon coordinates are texture pixels.
			PolygonRegion region=new PolygonRegion(new TextureRegion(myTexture), sortPoints, indices); 
			final PolygonImage polygonImage=new PolygonImage(polygonSpriteBatch,region);
			/***
			 * 设置图片中心点
			 */
			Vector2 vector2=getCenter(vector2s);
			// The origin is the integer-truncated vertex average, so scaling happens about the
			// piece's middle.
			polygonImage.setOrigin(vector2.x, vector2.y);
			addActor(polygonImage);
			polygonImages.add(polygonImage);
			// Saved positions are used only when there is exactly one pair per polygon, and then
			// the piece shows at 0.8 scale; otherwise every piece stacks on the picture's corner
			// at 1.0.
			if (positions.length==polygons.size()*2) {
				polygonImage.setPosition(positions[i*2], positions[i*2+1]);
				polygonImage.setScale(0.8f);
			}else{
				polygonImage.setPosition(x, y);
			}
			polygonImage.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// Touching a piece gives it the same 0.8 scale that saved pieces get.
					polygonImage.setScale(0.8f);
					return true;
				}
			});
			MyUtils.setTouchTrack(polygonImage);
		}

		
		// Loaded directly rather than through a shared asset store, so dispose frees it.
		backTexture=new Texture(Settings.atlapath+"btn_back.png");
		TextureRegion backregion=new TextureRegion(backTexture);
		MyImageButton backbutton=new MyImageButton(backregion,backregion);
		backbutton.setAction(new Action(){
			@Override
			public boolean act(float delta) {
				gameScreen.setStage(new StHead(gameScreen), gameScreen.Left_To_Right);
				return true;
			}
		         
		});
		addActor(backbutton);
	}
	@Override
	public boolean keyDown(int keyCode) {
		switch (keyCode) {
		// DEL puts every piece back at scale 1 on the picture's corner; returning false leaves the
		// key unhandled.
		case Keys.DEL:
			for (int i = 0; i < polygonImages.size(); i++) {
				polygonImages.get(i).setScale(1);
				polygonImages.get(i).setPosition(x, y);
			}
			break;

		default:
			break;
		}
		return false;
	}
	
	/**
	 * Reads the existing JSON (or starts empty), puts or overwrites the key, then rewrites the
	 * whole file; any exception is printed and swallowed.
	 */
	public void saveData(String key,String value){
		String posStr="";
		String path = Gdx.files.getLocalStoragePath()+"pos.txt";
		FileReader reader;
		try {
			if(Gdx.files.local("pos.txt").exists()){
				reader = new FileReader(path);
				
				char buf[] = new char[1000];
				int n;
				while((n=reader.read(buf))>0){
					posStr+=String.valueOf(buf,0,n);
				}
				reader.close();
			}
			JSONObject jObject = new JSONObject();
			if(posStr.length()>0){
				jObject=new JSONObject(posStr);
			}
			jObject.put(key, value);
			BufferedWriter writer = new BufferedWriter(new FileWriter(path));
			writer.write(jObject.toString());
			writer.flush();
			writer.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Collects every body/fixture/polygon element in document order, each from comma-separated
	 * floats; this order is what the saved pairs index.
	 */
	public ArrayList<Polygon> parseFile(String filepath){
		ArrayList<Polygon> polygons=new ArrayList<Polygon>();
		XmlReader xmlReader=new XmlReader();
		Element root;
		if(isInternal){
			root=xmlReader.parse(Gdx.files.internal(filepath));
		}else{
			root=xmlReader.parse(Gdx.files.local(filepath));
		}
		Array<Element> bodys=root.getChildrenByName("body");
		
		for (Element element : bodys) {
			Array<Element> fixtures=element.getChildrenByName("fixture");
			for (Element fixture : fixtures) {
				Array<Element> polygonElements=fixture.getChildrenByName("polygon");
				for (Element element2 : polygonElements) {
					float pvertices[]=MyUtils.parseFloatsCSV(element2.getText());
					polygons.add(new Polygon(pvertices));
				}
			}
		}
		return polygons;
	}
	
	
	@Override
	public void dispose() {
		super.dispose();
		program.dispose();
		polygonSpriteBatch.dispose();
		myTexture.dispose();
		backTexture.dispose();
	}
	/**
	 * Vertex average; the int cast applies before the division, so a sum of 10 over 3 points gives
	 * 3.
	 */
	public Vector2 getCenter(Vector2 points[]){
		Vector2 center=new Vector2();
		double centerX = 0,centerY = 0;
        for (int i = 0; i < points.length; i++) {
            centerX +=points[i].x;
            centerY +=points[i].y;
        }
        center.x=(int) centerX / points.length;
        center.y=(int) centerY / points.length;
        return center;
	}
	/* 
	 * 顺时针排序 
	 */  
	   public float[] clockwiseSortPoints(Vector2 vPoints[]){
	       //计算重心   
	       Vector2 center=new Vector2();
	       
	       // The centroid here is truncated the same way as in getCenter and serves as the
	       // reference point for PointCmp.
	       double centerX = 0,centerY = 0;  
	       for (int i = 0; i < vPoints.length; i++)  
	       {   
	           centerX +=vPoints[i].x;   
	           centerY +=vPoints[i].y;   
	       }   
	       center.x=(int) centerX / vPoints.length;
	       center.y=(int) centerY / vPoints.length;
	       // Bubble sort that swaps a neighbouring pair whenever PointCmp(first, second) is true;
	       // it reorders the caller's array in place.
	       for (int i = 0; i < vPoints.length-1; i++) {  
		       for (int j = 0; j < vPoints.length-i-1; j++) {  
		           if (PointCmp(vPoints[j], vPoints[j+1], center)) {  
		               Vector2 tmp=vPoints[j];  
		               vPoints[j]=vPoints[j+1];  
		               vPoints[j+1]=tmp;   	  
		           }  
		       }  
		   }   
	       // Flattens the sorted points back into x,y order for PolygonRegion.
	       float points[]=new float[vPoints.length*2];
	       for (int i = 0; i < vPoints.length; i++) {
			points[i*2]=vPoints[i].x;
			points[i*2+1]=vPoints[i].y;
		}
	       return points;
	    }  
	   /*
	    * 判断点位置，  
	    * a点在前，b点在后 a<b return true
	    */  
	   static boolean PointCmp(Vector2 a,Vector2 b,Vector2 center)   
	   {
	       // Points with non-negative x relative to the centroid come before those with negative
	       // x, separating the two halves before the cross product is used.
	       if (a.x - center.x >= 0 && b.x - center.x < 0)  
	           return true;   
	       // Mirror of the previous case: a negative-x point is never ranked before a non-negative
	       // one.
	       if (a.x - center.x < 0 && b.x - center.x >= 0)  
	           return false;   
	       // Both points lie on the vertical line through the centre, so the higher y ranks first.
	       if (a.x - center.x == 0 && b.x - center.x == 0)  
	           return a.y > b.y;   
	       //向量OA和向量OB的叉积   
	       int det =(int) ((a.x - center.x) * (b.y - center.y) - (b.x - center.x) * (a.y - center.y));   
	       // det was truncated to int, so a cross product between -1 and 1 becomes 0 and falls
	       // through to the distance test.
	       if (det < 0)  
	           return true;   
	       if (det > 0)  
	           return false;   
	       //向量OA和向量OB共线，以距离判断大小   
	       double d1 = (a.x - center.x) * (a.x - center.x) + (a.y - center.y) * (a.y - center.y);   
	       // Collinear with the centre: the point with the larger squared distance ranks first.
	       double d2 = (b.x - center.x) * (b.x - center.x) + (b.y - center.y) * (b.y - center.y);   
	       return d1 > d2;   
	   }   
	   /**
	    * Draws the whole texture at the actor's position and texture size through the stage's
	    * shader, ignoring scale and rotation, then restores the batch's shader.
	    */
	   public class WhiteImage extends Actor{
			Texture mTexture;
			public WhiteImage(Texture texture) {
				this.mTexture=texture;
				setSize(mTexture.getWidth(), mTexture.getHeight());
			}
			@Override
			public void draw(Batch batch, float parentAlpha) {
				super.draw(batch, parentAlpha);
				ShaderProgram originShader=batch.getShader();
				batch.setShader(program);
				batch.draw(mTexture, getX(), getY(), mTexture.getWidth(), mTexture.getHeight());
				batch.setShader(originShader);
			}
			
		}
	   
}
