/*
 * Turns touches on a board of 12 columns by 18 rows into a chain of straight segments between dot
 * cells (value 1) of Game_Canvas.GameArray. points_cal runs on touch down and fixes the start dot.
 * points_cal_move runs as the finger moves and maps it to a stop cell. Add_values then either
 * stretches a provisional end point or, when the finger reaches another dot, checks the segment
 * with mid_points_cal and red_lines_black_cal. An accepted segment is appended to the parallel
 * coordinate lists in Game_play, and its end becomes the next start. All state lives in static
 * fields, so the chain carries over from one touch event to the next.
 */
package ci.onetouchline;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class draw_cal extends ScreenManager {
 
	/**
	 * Start cell column and row. They are floats, but every assignment comes from an int cast or
	 * from another cell field, so they hold whole numbers. tmpstrtcl/tmpstrtrw keep the start that
	 * a new touch down resumes from. val is the array value under the touch-down cell.
	 */
	static float val,strtcol,strtrow,tmpstrtcl,tmpstrtrw;
	/**
	 * Pixel centres of the start and stop cells, computed as cell index times cell size plus half
	 * a cell.
	 */
	static float strtmidx,strtmidy,stopmidx,stopmidy;
	static float stopcl,stoprw;
	static float startx,starty,stopx,stopy;
	/**
	 * val1 is the array value under the stop cell. tmprw/tmpcl hold the stop cell of the last
	 * accepted segment, so the same dot is not committed twice in a row.
	 */
	static float val1,tmprw,tmpcl;
	/**
	 * Set to true only in mid_points_cal. It is cleared together with not_added_val when a blocked
	 * segment is shown.
	 */
	static boolean avail_val;
	static boolean not_added_val;
	static boolean first_touch;
	/**
	 * Set by red_lines_black_cal. They send an accepted segment into the red or black lists as
	 * well, and they switch the repeat test to counting.
	 */
	static boolean bool_red,bool_black;
	static boolean bool_cir;
	static boolean mid_line;
	static boolean move_bool;
	/**
	 * flag 1 refuses the current segment as a repeat. It is cleared once the finger is over a
	 * non-dot cell again.
	 */
	static int pos,pos1,pos2,pos3,flag,first_rw,first_cl;
	/**
	 * red_count is never reset in this class, and the red flag is raised only while it is 0. The
	 * black flag is raised only while black_count is below 3.
	 */
	static int red_count=0;
	static int black_count=0;
	static float tmpstoprw,tmpstopcl;
	/**
	 * sound_count is 0 until the first segment is accepted. Only then does a touch down play sound
	 * 1.
	 */
	static int sound_count=0;
	static boolean bool_cir2; 
	/**
	 * tmpstrtx/tmpstrty hold the pixel centre of the last accepted end, which is the start that
	 * repeat tests look for in the lists. tmpmidstrtx/tmpmidstrty keep the centre of the chain's
	 * first dot.
	 */
	static float tmpstrtx,tmpstrty,tmpmidstrtx,tmpmidstrty;
	@Override
	public void draw(Canvas canvas) {
		
	}
	
	@Override
	public void touch(MotionEvent event) {
		
	}
	
	// Maps a touch position onto the 12x18 grid and starts a line on a dot cell.
	@SuppressWarnings("static-access")
	public static void points_cal(float x,float y)
	{
		 // This is set before any bounds test, so every touch down raises it, even one off the
		 // board.
		 Game_play.first_down=true;
		 
		   // The board starts at 15% of the height and has 18 rows, each 4% high, so it ends at
		   // 87%. A touch outside it leaves strtcol, strtrow and val as the previous touch left
		   // them.
		   if(y>height*0.15f && y<(height*0.15f+18*(height*0.04f))  &&x>0 && x<width)
		   {
		   y=y-height*0.15f; 
		   // Example: with width 720 a cell is 60.12 wide, so x=130 gives column 2. With height
		   // 1280 a row is 51.2 high, and y=300 becomes 108 after the offset, which gives row 2.
		   draw_cal.strtcol=(int)(x/(width*0.0835f));
		   draw_cal.strtrow=(int)(y/(height*0.04f));
		   draw_cal.val=Game_Canvas.GameArray[(int)draw_cal.strtrow][(int)draw_cal.strtcol]; 
		   } 

		   if(strtcol>=0&&strtcol<12&&strtrow>=0&&strtrow<18)	   	
		   {
		   // Continuing the example, the centre is 2*60.12+30.06=150.3 across and
		   // 2*51.2+25.6+192=320 down.
		   draw_cal.strtmidx=strtcol*(width*0.0835f)+(width*0.0835f)/2f;
		   draw_cal.strtmidy=strtrow*(height*0.04f)+(height*0.04f)/2f+height*0.15f;
		   
		   }
		    
		
		   // A chain starts only when no start point is stored and the touched cell is a dot. Its
		   // centre becomes the single entry of x1/y1.
		   if(Game_play.x1.size()<1&&Game_play.y1.size()<1&&val==1){
			 Game_play.x1.add(strtmidx);
			 Game_play.y1.add(strtmidy);
			 tmpmidstrtx=strtmidx;tmpmidstrty=strtmidy;
			 bool_cir=true;
			 first_touch=true;
			 move_bool=true;
			 first_rw= (int) strtrow;
			 first_cl= (int) strtcol;
			 tmpstrtrw=strtrow;tmpstrtcl=strtcol;
			 if(sound_count==0){
				 SoundManager.playSound(1, 1);
			 }
			
		 }
		 else if(Game_play.x1.size()>=1&&Game_play.y1.size()>=1&&(val==1||val!=1))
		   {
		 
			   // Once a start exists, the touched cell is ignored and the saved cell is restored.
			   // The next segment therefore leaves from the last accepted end, wherever the finger
			   // lands.
			   strtrow=tmpstrtrw;
			   strtcol=tmpstrtcl;
			   move_bool=true;
		   } 
		   
	}
	
	@SuppressWarnings("static-access")
	public static void points_cal_move(float event_x,float event_y)
	
	{
		   // This uses the same band test as points_cal. Outside the band, the stop cell and val1
		   // keep their previous values.
		   if(event_y>height*0.15f && event_y<(height*0.15f+18*(height*0.04f))  &&event_x>0 && event_x<width)
		   {
		   event_y=event_y-(height*0.15f);
		   draw_cal.stopcl=(int)(event_x/(width*0.0835f));
		   draw_cal.stoprw=(int)(event_y/(height*0.04f));
		   // val1 is refreshed only when the stop cell differs from the start cell in any way.
		   // Over the start cell it keeps its last value.
		   if((stopcl!=strtcol&&stoprw==strtrow)||(stopcl==strtcol&&stoprw!=strtrow)||(stopcl!=strtcol&&stoprw!=strtrow))
		   {
		   val1=Game_Canvas.GameArray[(int)stoprw][(int)stopcl];
		    
		   }
		   }
		   if(stopcl>=0&&stopcl<12&&stoprw>=0&&stoprw<18)
		   {
		   stopmidx=stopcl*(width*0.0835f)+(width*0.0835f)/2f;
		   stopmidy=stoprw*(height*0.04f)+(height*0.04f)/2f+height*0.15f;
		   }
		  
		  
		   // This skips updates while the finger still rests on the very first dot. It also waits
		   // until points_cal has set move_bool.
		   if(!(first_touch&&strtmidx==stopmidx&&strtmidy==stopmidy)&&move_bool)
		   {
			   Add_values(stopx,stopy); }
	}

	/**
	 * x2/y2 hold at most one point: the moving end. The first call adds it, and later calls
	 * overwrite index 0. The arguments are written into that point only when a segment is refused
	 * for blocking.
	 */
	public static void Add_values(float x1,float y1)
	{
		// Over a non-dot cell the end follows the raw position and bool_line is raised. Passing
		// through this branch also clears a repeat refusal stored in flag.
		if(val1!=1)
		{
			 if(Game_play.x2.size()<1&&Game_play.y2.size()<1){
				   Game_play.x2.add(stopx); 
				   Game_play.y2.add(stopy); 
				}
				else {
					Game_play.x2.set(0,stopx);
				Game_play.y2.set(0,stopy);
			 
				if(flag==1){
					flag=0;
				}
		   
				}
			 tmpstoprw=stoprw;tmpstopcl=stopcl;
			 tmpstrtrw=strtrow;tmpstrtcl=strtcol;
			 Game_play.bool_line=true;
		}
		
		if(val1==1) {
			mid_points_cal();
			// This returns when the current end point already is this dot.
			if(Game_play.x2.contains(stopmidx)&&Game_play.y2.contains(stopmidy)){
				return;}
			else { 
			// The end snaps to the dot centre before the checks, so a refused repeat still shows
			// its end on the dot.
			Game_play.x2.set(0,stopmidx);Game_play.y2.set(0,stopmidy);
				red_lines_black_cal();   
			if(!not_added_val&&!avail_val)  
			{
				// A stop on the same cell as the last accepted segment does nothing more. Without
				// this, every move event over one dot would commit the segment again.
				if(tmpcl!=stopcl||tmprw!=stoprw)
				{
					
					// The lists are parallel: index i pairs a start (linex, liney) with an end
					// (linex1, liney1). This block finds a stored segment from the last end to
					// this dot in reverse order. The next block finds one in the same order.
					if(Game_play.linex1.size()>=1&&Game_play.linex1.contains(tmpstrtx)&&Game_play.liney1.contains(tmpstrty)&&(!bool_red)&&(!bool_black))
					{	
						for (int i = 0; i < Game_play.linex1.size(); i++) {
						 if(flag==0&&tmpstrtx==Game_play.linex1.get(i)&&tmpstrty==Game_play.liney1.get(i)&&stopmidx==Game_play.linex.get(i)&&stopmidy==Game_play.liney.get(i)){
								flag=1;
							}
						}
					}
					if(Game_play.linex.size()>=1&&Game_play.linex.contains(tmpstrtx)&&Game_play.liney.contains(tmpstrty)&&(!bool_red)&&(!bool_black))
					{
						for (int i = 0; i < Game_play.linex.size(); i++) {
							 if(flag==0&&tmpstrtx==Game_play.linex.get(i)&&tmpstrty==Game_play.liney.get(i)&&stopmidx==Game_play.linex1.get(i)&&stopmidy==Game_play.liney1.get(i)){
									flag=1;
								}
							}
					}
					// Red segments are counted over both directions and across calls. With a count
					// of 1 the segment is still allowed; a count of 2 refuses it. The loop counts
					// only while flag is 0.
					if(bool_red&&Game_play.redx1.size()>=1&&Game_play.redx1.contains(tmpstrtx)&&Game_play.redy1.contains(tmpstrty))
					{
						for (int i = 0; i < Game_play.redx1.size(); i++) {
							 if(flag==0&&tmpstrtx==Game_play.redx1.get(i)&&tmpstrty==Game_play.redy1.get(i)&&stopmidx==Game_play.redx.get(i)&&stopmidy==Game_play.redy.get(i)){
							 red_count++;
								}
						}
						if(red_count==1)
						{
							flag=0;
						}
						 if(red_count==2)
						{	 
							flag=1;
						}
					}
					if(bool_red&&Game_play.redx.size()>=1&&Game_play.redx.contains(tmpstrtx)&&Game_play.redy.contains(tmpstrty))
					{
						for (int i = 0; i < Game_play.redx.size(); i++) {
							 if(flag==0&&tmpstrtx==Game_play.redx.get(i)&&tmpstrty==Game_play.redy.get(i)&&stopmidx==Game_play.redx1.get(i)&&stopmidy==Game_play.redy1.get(i)){
							 red_count++;
								}
						}
						if(red_count==1)
						{
							flag=0;
						}
						if(red_count==2)
						{	 
							flag=1;
						}
					}
					// For black, counts of 1 and 2 still allow the segment and 4 refuses it. A
					// count of 3 leaves flag unchanged.
					if(bool_black&&Game_play.blackx1.size()>=1&&Game_play.blackx1.contains(tmpstrtx)&&Game_play.blacky1.contains(tmpstrty))
					{
						for (int i = 0; i < Game_play.blackx1.size(); i++) {
							 if(flag==0&&tmpstrtx==Game_play.blackx1.get(i)&&tmpstrty==Game_play.blacky1.get(i)&&stopmidx==Game_play.blackx.get(i)&&stopmidy==Game_play.blacky.get(i)){
							 black_count++;
								}
						}
						if(black_count==1)
						{
							flag=0;
						}
						if(black_count==2)
						{	 
							flag=0;
						}
						if(black_count==4)
						{	 
							flag=1;
						}
					}
					if(bool_black&&Game_play.blackx.size()>=1&&Game_play.blackx.contains(tmpstrtx)&&Game_play.blacky.contains(tmpstrty))
					{
						for (int i = 0; i < Game_play.blackx.size(); i++) {
							 if(flag==0&&tmpstrtx==Game_play.blackx.get(i)&&tmpstrty==Game_play.blacky.get(i)&&stopmidx==Game_play.blackx1.get(i)&&stopmidy==Game_play.blacky1.get(i)){
							 black_count++;
								}
						}
						if(black_count==1)
						{
							flag=0;
						}
						if(black_count==2)
						{	 
							flag=0;
						}
						if(black_count==4)
						{	 
							flag=1;
						}
					}
					// This commits the segment: it is counted, stored and chained.
					if(flag==0)
					{
						sound_count++;
					// This runs once per accepted segment, together with sound_count++.
					Game_play.lines_left--;
				
					tmpcl=stopcl;tmprw=stoprw; 
					 bool_cir2=true;
					
					// A coloured segment goes into its colour lists in addition to the general
					// line lists.
					if(bool_red)
				   { 
						Game_play.redx.addAll(Game_play.x1);
						Game_play.redy.addAll(Game_play.y1);
						Game_play.redx1.addAll(Game_play.x2);
						Game_play.redy1.addAll(Game_play.y2);
						
				   }
					if(bool_black)
				   {
						Game_play.blackx.addAll(Game_play.x1);
						Game_play.blacky.addAll(Game_play.y1);
						Game_play.blackx1.addAll(Game_play.x2);
						Game_play.blacky1.addAll(Game_play.y2);
						
				   } 
					Game_play.linex.addAll(Game_play.x1);
					Game_play.liney.addAll(Game_play.y1);
					Game_play.linex1.addAll(Game_play.x2);
					Game_play.liney1.addAll(Game_play.y2);
					// The end becomes the next start in pixels (tmpstrtx, x1/y1) and in cells
					// (strtrow/strtcol). x2 is kept until the next move overwrites it.
					tmpstrtx=stopmidx;tmpstrty=stopmidy;
					
					Game_play.x1.clear();Game_play.y1.clear();
					Game_play.x1.addAll(Game_play.x2);
					Game_play.y1.addAll(Game_play.y2);
					Game_play.bool_line=false;
					strtrow=tmprw;     
					strtcol=tmpcl;
					tmpstrtrw=strtrow;tmpstrtcl=strtcol;
					bool_red=false;bool_black=false;
					Game_play.bool_line=false;
						
					
					// The first accepted segment plays sound 2. After sound 7, sound_count resets to
					// 1, so the cycle then repeats through sounds 3 to 7.
					if(sound_count==1){
						SoundManager.playSound(2, 1);
					}
					else if(sound_count==2){
						SoundManager.playSound(3, 1);
					}
					else if(sound_count==3){
						SoundManager.playSound(4, 1);
					}
					else if(sound_count==4){
						SoundManager.playSound(5, 1);
					}
					else if(sound_count==5){  
						SoundManager.playSound(6, 1);
					}
					else if(sound_count==6){  
						SoundManager.playSound(7, 1);
						sound_count=1;
					}
				
					}
					}
				// This runs on every unblocked arrival at a dot, including a refused repeat.
				mid_line=false;first_touch=false;
			}
			else
			{ 
				// A blocked or incomplete segment leaves the end at the raw touch point. This is
				// the only place that clears both check flags; the colour flags go with them.
				Game_play.x2.set(0,x1);Game_play.y2.set(0,y1);
			avail_val=false;not_added_val=false;bool_red=false;bool_black=false;
			}
			}
			
		}
	}
	
	// Checks the cells between the start and stop dot: avail_val marks a blocking dot in between,
	// not_added_val marks a missing path cell next to the stop dot.
	public static void mid_points_cal(){
		// Example, straight down from row 2 to row 5: the loop tests rows 3 and 4 for a dot, then
		// row 4 must be non-zero. From row 2 to row 3 the loop is empty and the tested cell is the
		// start dot, which is 1, so adjacent moves pass. The flags are only ever set here, never
		// cleared.
		if(stoprw>strtrow&&stopcl==strtcol)   
		{
			for (int i = 1; i < (int)(stoprw-strtrow); i++) {
				if(  (Game_Canvas.GameArray[(int) (strtrow+i)][(int) (strtcol)] )==1)
				
				{    
				avail_val=true;
				} 
			 
			} 
					if(  (Game_Canvas.GameArray[(int) (stoprw-1f)][(int) (stopcl)] )==0)
					 
					{    
					not_added_val=true;
					}
		}
		
		if(stoprw<strtrow&&stopcl==strtcol)
		{
			for (int i = 1; i < (int)(strtrow-stoprw); i++) {
				if((Game_Canvas.GameArray[(int) (strtrow-i)][(int) (strtcol)] )==1)
				{  avail_val=true;
				}
			}
				if(   (Game_Canvas.GameArray[(int) (stoprw+1f)][(int) (stopcl)] )==0)
				 
				{    
				not_added_val=true;
				}
		}
		
		if(stoprw==strtrow&&stopcl<strtcol)
		{
			for (int i = 1; i < (int)(strtcol-stopcl); i++) {
				if(  (Game_Canvas.GameArray[(int) (strtrow)][(int) (strtcol-i)] )==1)
				
				{    
				avail_val=true;
				}
			 
			}  
					if((  Game_Canvas.GameArray[(int) (stoprw)][(int) (stopcl+1f)] )==0)
					{    
					not_added_val=true;
					}
		}
		
		if(stoprw==strtrow&&stopcl>strtcol)
		{
			for (int i = 1; i < (int)(stopcl-strtcol); i++) {
				if(  (Game_Canvas.GameArray[(int) (strtrow)][(int) (strtcol+i)] )==1)
				
				{    
				avail_val=true;
				} 
			} 
					if((  Game_Canvas.GameArray[(int) (stoprw)][(int) (stopcl-1f)] )==0)
					{    
					not_added_val=true;
					}
		}
		
		if(stoprw>strtrow&&stopcl>strtcol)
		{
			// Equal row and column distances mean a 45-degree move, which is checked cell by cell
			// along the diagonal.
			if(stoprw-strtrow==stopcl-strtcol){
				for (int i = 1; i < (int)(stoprw-strtrow); i++) {
					if(  (Game_Canvas.GameArray[(int) (strtrow+i)][(int) (strtcol+i)] )==1)
					{ 
					avail_val=true;
					} 
				} 
					if(  (Game_Canvas.GameArray[(int) (stoprw-1f)][(int) (stopcl-1f)] )==0)
					{    
					not_added_val=true;
					}		
			}
			else
			{	
				// For a move that is not 45 degrees, only two fixed neighbouring cells are tested.
				// A cell off the board counts as empty.
				if(stoprw<2||(  Game_Canvas.GameArray[(int) (stoprw-2f)][(int) (stopcl-1f)] )==0||(  Game_Canvas.GameArray[(int) (strtrow+1f)][(int) (strtcol+1f)] )==0)
				{
					not_added_val=true;
				}
				
				
			}
		}
		
		if(stoprw<strtrow&&stopcl<strtcol)
		{
			if(strtrow-stoprw==strtcol-stopcl){
				for (int i = 1; i < (int)(strtrow-stoprw); i++) {
					if(  (Game_Canvas.GameArray[(int) (strtrow-i)][(int) (strtcol-i)] )==1)
					
					{  
					avail_val=true;
					}
				
				}
						
			}
			else
			{	// The same cells as the down-right move that it reverses.
				if(strtrow<2||(  Game_Canvas.GameArray[(int) (strtrow-2f)][(int) (strtcol-1f)] )==0)
				{
				not_added_val=true;
				}
			}
			// This runs for 45-degree and other up-left moves alike, testing the cell one step
			// down and right of the stop dot.
			if(  (Game_Canvas.GameArray[(int) (stoprw+1f)][(int) (stopcl+1f)] )==0)
			{    
			not_added_val=true;
			}		
		}
		
		if(stoprw<strtrow&&stopcl>strtcol)
		{
			if(stopcl-strtcol==strtrow-stoprw){
				for (int i = 1; i <(int)( stopcl-strtcol); i++) {
					if(  (Game_Canvas.GameArray[(int) (strtrow-i)][(int) (strtcol+i)] )==1)
					{    
					avail_val=true;
					}
				
				} 
						if(  (Game_Canvas.GameArray[(int) (stoprw+1f)][(int) (stopcl-1f)] )==0)
						{    
						not_added_val=true;
						}		
			}
			else
			{
				// For a non-45 up-right move, the cells on the stop row between the two columns
				// are tested for dots. The stoprw>15 and stopcl<2 tests keep the +2 and -2 offsets
				// inside the 18 rows and 12 columns, and a position that fails them sets
				// not_added_val.
				for (int i = 1; i <(int)( stopcl-strtcol); i++) {
					if(  (Game_Canvas.GameArray[(int) (stoprw)][(int) (strtcol+i)] )==1)
					{    
					avail_val=true;
					}
				
				} 
						if(stoprw>15||(  Game_Canvas.GameArray[(int) (stoprw+2f)][(int) (stopcl-1f)] )==0)
						{
							not_added_val=true;
						}
						else if(!not_added_val)
						{
							if(stopcl<2||(  Game_Canvas.GameArray[(int) (stoprw+1f)][(int) (stopcl-2f)] )==0)
							{
								not_added_val=true;
								
							}
						}
				
			}
		}
		
		
		if(stoprw>strtrow&&stopcl<strtcol)
		{
			if(strtcol-stopcl==stoprw-strtrow){
				for (int i = 1; i <(int)( stoprw-strtrow); i++) {
					if(  (Game_Canvas.GameArray[(int) (strtrow+i)][(int) (strtcol-i)] )==1)
					{   
					avail_val=true;
					}
				
				}
						
			
			
					if(  (Game_Canvas.GameArray[(int) (stoprw-1f)][(int) (stopcl+1f)] )==0)
					{    
					not_added_val=true;
					}						
			}
			else
			{		
							// For a non-45 down-left move, two cells beside the stop dot are
							// tested: two rows up and one column right, and one column right on
							// the same row.
							if(stoprw<2||(  Game_Canvas.GameArray[(int) (stoprw-2f)][(int) (stopcl+1f)] )==0||(  Game_Canvas.GameArray[(int) (stoprw)][(int) (stopcl+1f)] )==0)
							{
								not_added_val=true;
								
							}
						
					}
			
				
		}
	}
	
	// Flags the current segment as crossing a red (4) or black (5) cell next to the stop dot.
	public static void red_lines_black_cal()
	{
		// Only straight moves are tested, and only the cell next to the stop dot on the side of
		// the start, so diagonal moves never set these flags.
		if(stoprw>strtrow&&stopcl==strtcol&&  (Game_Canvas.GameArray[(int) (stoprw-1f)][(int) (stopcl)] )==4 && red_count<1)
		{
			bool_red=true;
			
		}
		if(stoprw<strtrow&&stopcl==strtcol&&  (Game_Canvas.GameArray[(int) (stoprw+1f)][(int) (stopcl)] )==4 && red_count<1)
		{
			bool_red=true;
		}
		if(stoprw==strtrow&&stopcl<strtcol&& (  Game_Canvas.GameArray[(int) (stoprw)][(int) (stopcl+1f)] )==4 && red_count<1)
		{
			bool_red=true;
		}
		if(stoprw==strtrow&&stopcl>strtcol&& (  Game_Canvas.GameArray[(int) (stoprw)][(int) (stopcl-1f)] )==4 && red_count<1)
		{
			bool_red=true;
		}
		if(stoprw>strtrow&&stopcl==strtcol&&  (Game_Canvas.GameArray[(int) (stoprw-1f)][(int) (stopcl)] )==5 && black_count<3)
		{
			bool_black=true;
		}
		if(stoprw<strtrow&&stopcl==strtcol&&  (Game_Canvas.GameArray[(int) (stoprw+1f)][(int) (stopcl)] )==5 && black_count<3)
		{
			bool_black=true;
		}
		if(stoprw==strtrow&&stopcl<strtcol&& (  Game_Canvas.GameArray[(int) (stoprw)][(int) (stopcl+1f)] )==5 && black_count<3)
		{
			bool_black=true;
		}
		if(stoprw==strtrow&&stopcl>strtcol&& (  Game_Canvas.GameArray[(int) (stoprw)][(int) (stopcl-1f)] )==5 && black_count<3)
		{
			bool_black=true;
		}
		
	}

	
	

}
