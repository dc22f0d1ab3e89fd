/*
 * Each run shifts every desk array one slot toward index 4, clears slot 0 and scores the value
 * pushed out. A 1 with the matching wolfs entry also 1 adds to count; otherwise it sets brokl[0]
 * or brokr[0], adds a point and sets rab.
 */
package game;

import java.util.TimerTask;

class Task2 extends TimerTask {		
	static int leaving;
	
	Wolf canvas;
	
	Task2(Wolf canvas) {
		this.canvas=canvas;
	}
	
	public void run() {
		try {
			int i;
			// Checked before this run's misses, so end turns true on the run after the third
			// point.
			if (Wolf.points == 3) Wolf.end = true;
			leaving = Wolf.desk1[4];
			for (i = 4; i > 0; i--)
				Wolf.desk1[i] = Wolf.desk1[i-1];
			Wolf.desk1[0] = 0;
			// The else binds to the inner if, so nothing happens when the leaving value is 0.
			if (leaving == 1)
				if (leaving == Wolf.wolfs[0])
					Wolf.count++;
				else {
					Wolf.brokl[0] = 1;
					Wolf.points = Wolf.points+1;
					Wolf.rab = true;
				}
			
			leaving = Wolf.desk2[4];
			for (i = 4; i > 0; i--)
				Wolf.desk2[i] = Wolf.desk2[i-1];
			Wolf.desk2[0] = 0;
			if (leaving == 1)
				if (leaving == Wolf.wolfs[1])
					Wolf.count++;
				else {
					Wolf.brokl[0] = 1;
					Wolf.points = Wolf.points+1;
					Wolf.rab = true;
				}
			
			leaving = Wolf.desk3[4];
			for (i = 4; i > 0; i--)
				Wolf.desk3[i] = Wolf.desk3[i-1];
			Wolf.desk3[0] = 0;
			if (leaving == 1)
				if (leaving == Wolf.wolfs[2])
					Wolf.count++;
				else {
					Wolf.brokr[0] = 1;
					Wolf.points = Wolf.points+1;
					Wolf.rab = true;
				}
			
			leaving = Wolf.desk4[4];
			for (i = 4; i > 0; i--)
				Wolf.desk4[i] = Wolf.desk4[i-1];
			Wolf.desk4[0] = 0;
			if (leaving == 1)
				if (leaving == Wolf.wolfs[3])
					Wolf.count++;
				else {
					Wolf.brokr[0] = 1;
					Wolf.points = Wolf.points+1;
					Wolf.rab = true;
				}
			canvas.repaint();
		}catch(Exception e){}
	}
}
