/*
 * Runs one screen of a timer-driven canvas game whose whole state lives in static fields, so every
 * Wolf instance shares it with any other code that reads them. Static arrays record which of four
 * wolfs positions is active, which slots of four five-slot desk tracks are occupied, and which
 * pieces of two brok displays are shown; paint turns each flag equal to 1 into an image at a fixed
 * pixel position. Three java.util.Timer instances run Task1, Task2 and Task3 every
 * 4000/markerspeed, 1000/eagspeed and 600/brokspeed milliseconds. The constructor schedules them
 * first, and paint reschedules all three whenever intcount equals one of its thresholds.
 * keyPressed sets one wolfs slot per recognised key and asks for a repaint, while the end flag
 * switches paint to a game-over screen that cancels the timers.
 */
package game;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Being a Canvas, paint and keyPressed are invoked by the MIDP implementation: paint after repaint
 * requests, keyPressed once per key press.
 */
public class Wolf extends Canvas {
    /**
     * Overwritten on every key press, including keys that match none of the recognised codes.
     */
    public static int key = 0;
    /**
     * Drawn as a plain number at (95,5) on every frame, the game-over screen included; the
     * constructor does not reset it.
     */
    public static int count = 0;
    /**
     * paint compares this against fixed thresholds from 6 to 190 using exact equality, so a value
     * that jumps past a threshold skips that speed step; the constructor does not reset it.
     */
    public static int intcount = 0;
    /**
     * Divisor for the Task1 period, 4000/markerspeed ms with integer division, so 3 gives 1333 ms;
     * it must stay above zero or the division throws ArithmeticException.
     */
    public static int markerspeed = 1;
    /**
     * Divisor for the Task2 period, 1000/eagspeed ms, so 4 gives 250 ms.
     */
    public static int eagspeed = 1;
    /**
     * Divisor for the Task3 period, 600/brokspeed ms, so 2 gives 300 ms.
     */
    public static int brokspeed = 1;
    /**
     * paint draws one point image per unit, up to three at x 58, 69 and 80, so any value of 3 or
     * more looks the same; intcount 100 lowers it by one, never below zero.
     */
    public static int points = 0;

    /**
     * Index 0 to 3 selects wlt, wlb, wrt or wrb when equal to 1; keyPressed always leaves exactly
     * one index set for a recognised key.
     */
    public static int[] wolfs = new int[4];
    /**
     * paint draws the eag image for each of indices 1 to 4 equal to 1; index 0 is cleared by the
     * constructor but never drawn. desk1 and desk2 sit on the left, x from 13 to 35.
     */
    public static int[] desk1 = new int[5];
    public static int[] desk2 = new int[5];
    /**
     * desk3 and desk4 mirror the left tracks on the right, x falling from 157 to 136 as the index
     * rises.
     */
    public static int[] desk3 = new int[5];
    public static int[] desk4 = new int[5];
    /**
     * Index 0, 1 and 2 show brl, ch1l and ch2l near the bottom left; brokr does the same on the
     * right with brr, ch1r and ch2r.
     */
    public static int[] brokl = new int[3];
    public static int[] brokr = new int[3];
    /**
     * Drawn at the bottom-left corner before the background image, so bck covers it wherever the
     * two overlap.
     */
    String exitHint="<#> - Exit";
    /**
     * Static so a new instance can reuse timers left by an earlier one; paint replaces them with
     * new Timer objects on every speed change.
     */
    public static Timer timer1;
    public static Timer timer2;
    public static Timer timer3;
    /**
     * Kept so each task can be cancelled before it is replaced, since a TimerTask that has been
     * scheduled once cannot be scheduled again.
     */
    public static TimerTask timertask1;
    public static TimerTask timertask2;
    public static TimerTask timertask3;
    /**
     * Loaded once per instance in the constructor; any image whose load did not run stays null.
     */
    Image bck;
    Image brl;
    Image brr;
    Image ch1l;
    Image ch1r;
    Image ch2l;
    Image ch2r;
    Image eag;
    Image point;
    Image rabit;
    Image wlb;
    Image wlt;
    Image wrb;
    Image wrt;
    /**
     * When true and the game is not over, paint draws the rabit image at (26,4).
     */
    public static boolean rab=false;
    /**
     * When true, paint shows only Game Over, the score and the points, and cancels all three
     * timers on that frame.
     */
    public static boolean end=false;


    /**
     * Resets the position arrays but not count, intcount, points, rab, end or the speeds.
     * Scheduling comes last, after images load, and uses the current speed values; with all speeds
     * at 1, Task1 first runs after 4000 ms and then every 4000 ms.
     */
    public Wolf() {
        // Starts with only index 0 set, so the first frame shows one wolf sprite.
        wolfs[0] = 1;//lt
        wolfs[1] = 0;//lb
        wolfs[2] = 0;//rt
        wolfs[3] = 0;//rb
        
        // Every slot is cleared, the undrawn index 0 included.
        desk1[0] = 0;
        desk1[1] = 0;
        desk1[2] = 0;
        desk1[3] = 0;
        desk1[4] = 0;
        
        desk2[0] = 0;
        desk2[1] = 0;
        desk2[2] = 0;
        desk2[3] = 0;
        desk2[4] = 0;
        
        desk3[0] = 0;
        desk3[1] = 0;
        desk3[2] = 0;
        desk3[3] = 0;
        desk3[4] = 0;
        
        desk4[0] = 0;
        desk4[1] = 0;
        desk4[2] = 0;
        desk4[3] = 0;
        desk4[4] = 0;
        
        // All three pieces of both brok displays start hidden.
        brokl[0] = 0;
        brokl[1] = 0;
        brokl[2] = 0;
        
        brokr[0] = 0;
        brokr[1] = 0;
        brokr[2] = 0;
        
        // Created only when absent, so timers from a previous instance are reused as they are.
        if (timer1 == null) {
            timer1 = new Timer();
        }
        if (timer2 == null) {
            timer2 = new Timer();
        }
        if(timer3==null){
            timer3=new Timer();
        }
        
        // Any task from a previous instance is stopped here; because a task cannot be rescheduled,
        // fresh ones are always built just below.
        if (timertask1 != null) {
            timertask1.cancel();
            timertask1 = null;
        }
        if (timertask2 != null) {
            timertask2.cancel();
            timertask2 = null;
        }
        if(timertask3!=null){
            timertask3.cancel();
            timertask3=null;
        }
        
        // Each new task receives this canvas instance.
        timertask1 = new Task1(this);
        timertask2 = new Task2(this);
        timertask3= new Task3(this);
      
        // One try covers every load, so the first failure skips all the loads after it; the
        // exception is printed and construction still goes on to scheduling.
        try{
            bck=Image.createImage("/bck.png");
            brl=Image.createImage("/brl.png");
            brr=Image.createImage("/brr.png");
            ch1l=Image.createImage("/ch1l.png");
            ch1r=Image.createImage("/ch1r.png");
            ch2l=Image.createImage("/ch2l.png");
            ch2r=Image.createImage("/ch2r.png");
            eag=Image.createImage("/eag.png");
            point=Image.createImage("/point.png");
            rabit=Image.createImage("/rabit.png");
            wlb=Image.createImage("/wlb.png");
            wlt=Image.createImage("/wlt.png");
            wrb=Image.createImage("/wrb.png");
            wrt=Image.createImage("/wrt.png");
             }catch(IOException e){
            System.out.println("Error load image");
            e.printStackTrace();
        }
        
        
        // Delay equals period, so each task waits one full period before its first run.
        timer1.schedule(timertask1, 4000/markerspeed, 4000/markerspeed);
        timer2.schedule(timertask2, 1000/eagspeed, 1000/eagspeed);
        timer3.schedule(timertask3, 600/brokspeed, 600/brokspeed);
    }

    /**
     * First checks intcount against the speed thresholds, then draws. Because paint runs on every
     * repaint, a threshold block runs again on each frame drawn while intcount still equals that
     * value. Every block follows the same steps: change speeds, replace timers, replace tasks,
     * reschedule.
     */
    public void paint(Graphics g) {
        
        //speed up
        if(intcount==6){
            // At intcount 6, markerspeed becomes 2, so Task1 runs every 2000 ms.
            markerspeed++;
            if (timer1 != null) {
                timer1.cancel();
                timer1 = null;
            }
            if (timer2 != null) {
                timer2.cancel();
                timer2 = null;
            }
            if(timer3!=null){
                timer3.cancel();
                timer3=null;
            }
            
            // A cancelled java.util.Timer cannot schedule any more tasks, so new Timer objects are
            // needed after the cancels above.
            timer1 = new Timer();
            timer2 = new Timer();
            timer3 = new Timer();
            
            // Tasks are replaced as well, since a TimerTask already scheduled on the old timer
            // cannot be scheduled on the new one.
            if (timertask1 != null) {
                timertask1.cancel();
                timertask1 = null;
            }
            if (timertask2 != null) {
                timertask2.cancel();
                timertask2 = null;
            }
            if(timertask3!=null){
                timertask3.cancel();
                timertask3=null;
            }
            
            timertask1 = new Task1(this);
            timertask2 = new Task2(this);
            timertask3 = new Task3(this);
            
            // The new periods apply at once; each task's first run comes one full new period after
            // this call.
            timer1.schedule(timertask1, 4000/markerspeed, 4000/markerspeed);
            timer2.schedule(timertask2, 1000/eagspeed, 1000/eagspeed);
            timer3.schedule(timertask3,600/brokspeed, 600/brokspeed);
        }
        
         // At 20, eagspeed becomes 2 and markerspeed 3, giving Task2 500 ms and Task1 1333 ms.
         if(intcount==20){
            eagspeed++;
            markerspeed++;
            
            if (timer1 != null) {
                timer1.cancel();
                timer1 = null;
            }
            if (timer2 != null) {
                timer2.cancel();
                timer2 = null;
            }
            if(timer3!=null){
                timer3.cancel();
                timer3=null;
            }
            
            timer1 = new Timer();
            timer2 = new Timer();
            timer3 = new Timer();
            
            if (timertask1 != null) {
                timertask1.cancel();
                timertask1 = null;
            }
            if (timertask2 != null) {
                timertask2.cancel();
                timertask2 = null;
            }
            if(timertask3!=null){
                timertask3.cancel();
                timertask3=null;
            }
            
            timertask1 = new Task1(this);
            timertask2 = new Task2(this);
            timertask3 = new Task3(this);
            
            timer1.schedule(timertask1, 4000/markerspeed, 4000/markerspeed);
            timer2.schedule(timertask2, 1000/eagspeed, 1000/eagspeed);
            timer3.schedule(timertask3,600/brokspeed, 600/brokspeed);
        }
         
         
        // At 33, markerspeed becomes 4, so Task1 runs every 1000 ms.
        if(intcount==33){
            markerspeed++;
            
            if (timer1 != null) {
                timer1.cancel();
                timer1 = null;
            }
            if (timer2 != null) {
                timer2.cancel();
                timer2 = null;
            }
            if(timer3!=null){
                timer3.cancel();
                timer3=null;
            }
            
            timer1 = new Timer();
            timer2 = new Timer();
            timer3 = new Timer();
            
            if (timertask1 != null) {
                timertask1.cancel();
                timertask1 = null;
            }
            if (timertask2 != null) {
                timertask2.cancel();
                timertask2 = null;
            }
            if(timertask3!=null){
                timertask3.cancel();
                timertask3=null;
            }
            
            timertask1 = new Task1(this);
            timertask2 = new Task2(this);
            timertask3 = new Task3(this);
            
            timer1.schedule(timertask1, 4000/markerspeed, 4000/markerspeed);
            timer2.schedule(timertask2, 1000/eagspeed, 1000/eagspeed);
            timer3.schedule(timertask3,600/brokspeed, 600/brokspeed);
        }
        
        // At 50, markerspeed becomes 5 (800 ms) and brokspeed 2 (Task3 every 300 ms).
        if(intcount==50){
            markerspeed++;
            brokspeed++;
            
            if (timer1 != null) {
                timer1.cancel();
                timer1 = null;
            }
            if (timer2 != null) {
                timer2.cancel();
                timer2 = null;
            }
            if(timer3!=null){
                timer3.cancel();
                timer3=null;
            }
            
            timer1 = new Timer();
            timer2 = new Timer();
            timer3 = new Timer();
            
            if (timertask1 != null) {
                timertask1.cancel();
                timertask1 = null;
            }
            if (timertask2 != null) {
                timertask2.cancel();
                timertask2 = null;
            }
            if(timertask3!=null){
                timertask3.cancel();
                timertask3=null;
            }
            
            timertask1 = new Task1(this);
            timertask2 = new Task2(this);
            timertask3 = new Task3(this);
            
            timer1.schedule(timertask1, 4000/markerspeed, 4000/markerspeed);
            timer2.schedule(timertask2, 1000/eagspeed, 1000/eagspeed);
            timer3.schedule(timertask3,600/brokspeed, 600/brokspeed);
        }
        
        // At 70, eagspeed becomes 3, so Task2 runs every 333 ms.
        if(intcount==70){
            eagspeed++;
            
            if (timer1 != null) {
                timer1.cancel();
                timer1 = null;
            }
            if (timer2 != null) {
                timer2.cancel();
                timer2 = null;
            }
            if(timer3!=null){
                timer3.cancel();
                timer3=null;
            }
            
            timer1 = new Timer();
            timer2 = new Timer();
            timer3 = new Timer();
            
            if (timertask1 != null) {
                timertask1.cancel();
                timertask1 = null;
            }
            if (timertask2 != null) {
                timertask2.cancel();
                timertask2 = null;
            }
            if(timertask3!=null){
                timertask3.cancel();
                timertask3=null;
            }
            
            timertask1 = new Task1(this);
            timertask2 = new Task2(this);
            timertask3 = new Task3(this);
            
            timer1.schedule(timertask1, 4000/markerspeed, 4000/markerspeed);
            timer2.schedule(timertask2, 1000/eagspeed, 1000/eagspeed);
            timer3.schedule(timertask3,600/brokspeed, 600/brokspeed);
        }
        
        // At 90, markerspeed becomes 6 (666 ms) and eagspeed 4 (250 ms).
        if(intcount==90){
            markerspeed++;
            eagspeed++;
            
            if (timer1 != null) {
                timer1.cancel();
                timer1 = null;
            }
            if (timer2 != null) {
                timer2.cancel();
                timer2 = null;
            }
            if(timer3!=null){
                timer3.cancel();
                timer3=null;
            }
            
            timer1 = new Timer();
            timer2 = new Timer();
            timer3 = new Timer();
            
            if (timertask1 != null) {
                timertask1.cancel();
                timertask1 = null;
            }
            if (timertask2 != null) {
                timertask2.cancel();
                timertask2 = null;
            }
            if(timertask3!=null){
                timertask3.cancel();
                timertask3=null;
            }
            
            timertask1 = new Task1(this);
            timertask2 = new Task2(this);
            timertask3 = new Task3(this);
            
            timer1.schedule(timertask1, 4000/markerspeed, 4000/markerspeed);
            timer2.schedule(timertask2, 1000/eagspeed, 1000/eagspeed);
            timer3.schedule(timertask3,600/brokspeed, 600/brokspeed );
        }
        
         // The one slowdown: when the thresholds are reached in order, markerspeed drops 6 to 4
         // (1000 ms), eagspeed 4 to 2 (500 ms) and brokspeed 2 to 1 (600 ms).
         if(intcount==100){
            markerspeed-=2;
            eagspeed-=2;
            brokspeed--;
            
            if (timer1 != null) {
                timer1.cancel();
                timer1 = null;
            }
            if (timer2 != null) {
                timer2.cancel();
                timer2 = null;
            }
            if(timer3!=null){
                timer3.cancel();
                timer3=null;
            }
            
            timer1 = new Timer();
            timer2 = new Timer();
            timer3 = new Timer();
            
            if (timertask1 != null) {
                timertask1.cancel();
                timertask1 = null;
            }
            if (timertask2 != null) {
                timertask2.cancel();
                timertask2 = null;
            }
            if(timertask3!=null){
                timertask3.cancel();
                timertask3=null;
            }
            
            timertask1 = new Task1(this);
            timertask2 = new Task2(this);
            timertask3 = new Task3(this);
            
            timer1.schedule(timertask1, 4000/markerspeed, 4000/markerspeed);
            timer2.schedule(timertask2, 1000/eagspeed, 1000/eagspeed);
            timer3.schedule(timertask3,600/brokspeed, 600/brokspeed);
            // One point is taken away here, and points never goes below zero.
            if(points>0){
                points--;
            }
        }
         
         // At 120, eagspeed becomes 3 (333 ms) and markerspeed 5 (800 ms).
         if(intcount==120){
            eagspeed++;
            markerspeed++;
            
            if (timer1 != null) {
                timer1.cancel();
                timer1 = null;
            }
            if (timer2 != null) {
                timer2.cancel();
                timer2 = null;
            }
            if(timer3!=null){
                timer3.cancel();
                timer3=null;
            }
            
            timer1 = new Timer();
            timer2 = new Timer();
            timer3 = new Timer();
            
            if (timertask1 != null) {
                timertask1.cancel();
                timertask1 = null;
            }
            if (timertask2 != null) {
                timertask2.cancel();
                timertask2 = null;
            }
            if(timertask3!=null){
                timertask3.cancel();
                timertask3=null;
            }
            
            timertask1 = new Task1(this);
            timertask2 = new Task2(this);
            timertask3 = new Task3(this);
            
            timer1.schedule(timertask1, 4000/markerspeed, 4000/markerspeed);
            timer2.schedule(timertask2, 1000/eagspeed, 1000/eagspeed);
            timer3.schedule(timertask3,600/brokspeed, 600/brokspeed);
        }
         
         // At 150, markerspeed becomes 6 (666 ms) and brokspeed 2 (300 ms).
         if(intcount==150){
            markerspeed++;
            brokspeed++;
            
            if (timer1 != null) {
                timer1.cancel();
                timer1 = null;
            }
            if (timer2 != null) {
                timer2.cancel();
                timer2 = null;
            }
            if(timer3!=null){
                timer3.cancel();
                timer3=null;
            }
            
            timer1 = new Timer();
            timer2 = new Timer();
            timer3 = new Timer();
            
            if (timertask1 != null) {
                timertask1.cancel();
                timertask1 = null;
            }
            if (timertask2 != null) {
                timertask2.cancel();
                timertask2 = null;
            }
            if(timertask3!=null){
                timertask3.cancel();
                timertask3=null;
            }
            
            timertask1 = new Task1(this);
            timertask2 = new Task2(this);
            timertask3 = new Task3(this);
            
            timer1.schedule(timertask1, 4000/markerspeed, 4000/markerspeed);
            timer2.schedule(timertask2, 1000/eagspeed, 1000/eagspeed);
            timer3.schedule(timertask3,600/brokspeed, 600/brokspeed);
        }
        
        
        // At 170, eagspeed becomes 4, so Task2 runs every 250 ms.
        if(intcount==170){
            eagspeed++;
            
            if (timer1 != null) {
                timer1.cancel();
                timer1 = null;
            }
            if (timer2 != null) {
                timer2.cancel();
                timer2 = null;
            }
            if(timer3!=null){
                timer3.cancel();
                timer3=null;
            }
            
            timer1 = new Timer();
            timer2 = new Timer();
            timer3 = new Timer();
            
            if (timertask1 != null) {
                timertask1.cancel();
                timertask1 = null;
            }
            if (timertask2 != null) {
                timertask2.cancel();
                timertask2 = null;
            }
            if(timertask3!=null){
                timertask3.cancel();
                timertask3=null;
            }
            
            timertask1 = new Task1(this);
            timertask2 = new Task2(this);
            timertask3 = new Task3(this);
            
            timer1.schedule(timertask1, 4000/markerspeed, 4000/markerspeed);
            timer2.schedule(timertask2, 1000/eagspeed, 1000/eagspeed);
            timer3.schedule(timertask3,600/brokspeed, 600/brokspeed);
        }
        
        // The last threshold: markerspeed becomes 7 (571 ms) and eagspeed 5 (200 ms), and these
        // speeds stay for all higher intcount values.
        if(intcount==190){
            markerspeed++;
            eagspeed++;
            
            if (timer1 != null) {
                timer1.cancel();
                timer1 = null;
            }
            if (timer2 != null) {
                timer2.cancel();
                timer2 = null;
            }
            if(timer3!=null){
                timer3.cancel();
                timer3=null;
            }
            
            timer1 = new Timer();
            timer2 = new Timer();
            timer3 = new Timer();
            
            if (timertask1 != null) {
                timertask1.cancel();
                timertask1 = null;
            }
            if (timertask2 != null) {
                timertask2.cancel();
                timertask2 = null;
            }
            if(timertask3!=null){
                timertask3.cancel();
                timertask3=null;
            }
            
            timertask1 = new Task1(this);
            timertask2 = new Task2(this);
            timertask3 = new Task3(this);
            
            timer1.schedule(timertask1, 4000/markerspeed, 4000/markerspeed);
            timer2.schedule(timertask2, 1000/eagspeed, 1000/eagspeed);
            timer3.schedule(timertask3,600/brokspeed, 600/brokspeed);
        }
        
       
        // The font is set again on every frame because the Graphics state is not kept between
        // paint calls.
        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_MEDIUM));
        
        // The whole canvas is filled first, so sprites from the previous frame do not remain.
        g.setColor(102,115,105);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0,0,0);
        g.drawString(exitHint, 0, getHeight(),Graphics.BOTTOM|Graphics.LEFT);
        // Every later sprite uses absolute pixel positions that do not scale with getWidth or
        // getHeight.
        g.drawImage(bck, 0, 0, Graphics.TOP|Graphics.LEFT);
        g.drawString(String.valueOf(count), 95, 5,Graphics.TOP|Graphics.LEFT);
        
       
        // On the game-over path the wolf, desk, brok and rab sprites are not drawn; only the text,
        // the count and the points appear.
        if(end){
              g.drawString("Game Over", 87, 50,Graphics.TOP|Graphics.HCENTER);
              if(points>=1){
                   g.drawImage(point, 58, 6, Graphics.TOP|Graphics.LEFT);
               }
               if(points>=2)
               {
                   g.drawImage(point, 69, 6, Graphics.TOP|Graphics.LEFT);
               }
               if(points>=3)
               {
                   g.drawImage(point, 80, 6, Graphics.TOP|Graphics.LEFT);
               }
               // Runs on every game-over frame; calling cancel on a Timer that is already
               // cancelled has no effect. The timer fields are not set to null here.
               timer1.cancel();
               timer2.cancel();
               timer3.cancel();
        }else{
              // Both left sprites share (35,46) and both right ones share (95,45); since
              // keyPressed keeps a single index set, one wolf sprite appears.
              if(wolfs[0]==1){
            g.drawImage(wlt, 35, 46, Graphics.TOP|Graphics.LEFT);
        }
        if(wolfs[1]==1){
            g.drawImage(wlb, 35, 46, Graphics.TOP|Graphics.LEFT);
        }
        if(wolfs[2]==1){
            g.drawImage(wrt, 95, 45, Graphics.TOP|Graphics.LEFT);
        }
        if(wolfs[3]==1){
            g.drawImage(wrb, 95, 45, Graphics.TOP|Graphics.LEFT);
        }
        
        //draw eagl
        if(desk1[1]==1){
            // Slots 1 to 4 step about 7 px right and 4 to 6 px down, so one eag image traces a
            // diagonal as flags move along the array.
            g.drawImage(eag, 15, 39, Graphics.TOP|Graphics.LEFT);
        }
        if(desk1[2]==1){
            g.drawImage(eag, 22, 43, Graphics.TOP|Graphics.LEFT);
        }
        if(desk1[3]==1){
            g.drawImage(eag, 30, 47, Graphics.TOP|Graphics.LEFT);
        }
        if(desk1[4]==1){
            g.drawImage(eag, 35, 53, Graphics.TOP|Graphics.LEFT);
        }
        if(desk2[1]==1){
            g.drawImage(eag, 13, 62, Graphics.TOP|Graphics.LEFT);
        }
        if(desk2[2]==1){
            g.drawImage(eag, 20, 66, Graphics.TOP|Graphics.LEFT);
        }
        if(desk2[3]==1){
            g.drawImage(eag, 27, 70, Graphics.TOP|Graphics.LEFT);
        }
        if(desk2[4]==1){
            g.drawImage(eag, 34, 76, Graphics.TOP|Graphics.LEFT);
        }
        //desk3
        if(desk3[1]==1){
            // Mirror of desk1: x falls as the index rises.
            g.drawImage(eag, 157, 39, Graphics.TOP|Graphics.LEFT);
        }
        if(desk3[2]==1){
            g.drawImage(eag, 150, 43, Graphics.TOP|Graphics.LEFT);
        }
        if(desk3[3]==1){
            g.drawImage(eag, 142, 47, Graphics.TOP|Graphics.LEFT);
        }
        if(desk3[4]==1){
            g.drawImage(eag, 136, 53, Graphics.TOP|Graphics.LEFT);
        }
        //desk4
        if(desk4[1]==1){
            // Mirror of desk2, about 24 px lower than desk3.
            g.drawImage(eag, 157, 63, Graphics.TOP|Graphics.LEFT);
        }
        if(desk4[2]==1){
            g.drawImage(eag, 150, 68, Graphics.TOP|Graphics.LEFT);
        }
        if(desk4[3]==1){
            g.drawImage(eag, 143, 72, Graphics.TOP|Graphics.LEFT);
        }
        if(desk4[4]==1){
            g.drawImage(eag, 136, 77, Graphics.TOP|Graphics.LEFT);
        }
        //brokl
            
        if (brokl[0]==1){
            // Each brokl piece uses its own image and position, so any mix of the three can show
            // at once.
            g.drawImage(brl, 27, 92, Graphics.TOP|Graphics.LEFT);
        }
        if (brokl[1]==1){
            g.drawImage(ch1l, 19, 89, Graphics.TOP|Graphics.LEFT);
        }
        if (brokl[2]==1){
            g.drawImage(ch2l, 4, 89, Graphics.TOP |Graphics.LEFT);
        }
        //brokr
        
        if (brokr[0]==1){
            // The right-side pieces use the mirrored images.
            g.drawImage(brr, 132, 91, Graphics.TOP |Graphics.LEFT);
        }
        if (brokr[1]==1){
            g.drawImage(ch1r, 150, 90, Graphics.TOP |Graphics.LEFT);
        }
        if (brokr[2]==1){
            g.drawImage(ch2r, 164, 91, Graphics.TOP |Graphics.LEFT);
        }
        // draw points
        if(points>=1){
            // Same point row as on the game-over screen.
            g.drawImage(point, 58, 6, Graphics.TOP|Graphics.LEFT);
        }
        if(points>=2)
        {
            g.drawImage(point, 69, 6, Graphics.TOP|Graphics.LEFT);
        }
        if(points>=3)
        {
            g.drawImage(point, 80, 6, Graphics.TOP|Graphics.LEFT);
        }
        //draw rabit
            
        if(rab){       
            // Drawn last, over anything else at that spot.
            g.drawImage(rabit, 26, 4, Graphics.TOP|Graphics.LEFT);
        }
        }
        
    }

    /**
     * The raw keyCode is compared with the constants in Game rather than mapped to a game action
     * first.
     */
    public void keyPressed(int keyCode) {
        key = keyCode;
        // The pound key calls Game.quit; nothing else is done for that key here, but repaint is
        // still requested below.
        if(key==KEY_POUND){
                Game.quit();
            }
        // Each recognised key makes its index the only one set; a key matching none of the four
        // leaves wolfs unchanged.
        if(key==Game.key_lt){
           
            wolfs[0]=1;//lt
            wolfs[1]=0;//lb
            wolfs[2]=0;//rt
            wolfs[3]=0;//rb
            
        }
        
         if(key==Game.key_lb){
             wolfs[0]=0;//lt
            wolfs[1]=1;//lb
            wolfs[2]=0;//rt
            wolfs[3]=0;//rb
            
        }
         
         if(key==Game.key_rt){
             wolfs[0]=0;//lt
            wolfs[1]=0;//lb
            wolfs[2]=1;//rt
            wolfs[3]=0;//rb
         }
         
         if(key==Game.key_rb){
             wolfs[0]=0;//lt
            wolfs[1]=0;//lb
            wolfs[2]=0;//rt
            wolfs[3]=1;//rb
         }
         
         
         // Requested for every key, recognised or not, so paint also re-checks the intcount
         // thresholds after each press.
         repaint();
    }
}
