/*
 * Each run shifts the brokl and brokr arrays one slot toward index 2, clears slot 0, resets rab
 * and repaints.
 */
package game;

import java.util.TimerTask;

class Task3 extends TimerTask{	
	Wolf canvas;
	Task3(Wolf canvas) {
		this.canvas=canvas;
	}
	
	public void run() {
		try {
			int i;
			for (i = 2; i > 0; i--)
				Wolf.brokl[i] = Wolf.brokl[i-1];
			Wolf.brokl[0] = 0;
			for (i = 2; i > 0; i--)
				Wolf.brokr[i] = Wolf.brokr[i-1];
			Wolf.brokr[0] = 0;
			Wolf.rab = false;
			canvas.repaint();
		}catch(Exception e){}
	}
}
