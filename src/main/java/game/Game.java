/*
 * MIDlet that shows a main list and, on selection, builds the chosen screen by reflection and
 * makes it current; the last entry quits. Entries 0 to 2 of the list map by index to the classes
 * in games, so both arrays must keep the same order. The Options screen is kept in options for
 * BaseGame and Options to use, and goBack returns to the list by re-running startApp.
 */
package game;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

public class Game extends MIDlet implements CommandListener
{
  /**
   * Digit key codes; Options subtracts KEY_NUM0 to get a list index, so each must
   * stay within KEY_NUM0 to KEY_NUM9.
   */
  public static int key_lt=Canvas.KEY_NUM3;
  public static int key_lb=Canvas.KEY_NUM4;
  public static int key_rt=Canvas.KEY_NUM8;
  public static int key_rb=Canvas.KEY_NUM9;
  public static Display display;
  private static Game instance = null;
  private static Displayable currentGame = null;
  public static Displayable options=null;
  /**
   * Loaded by name; an entry is null when its class cannot be found.
   */
  private Class[] games =
  {
      getClassObject("game.Wolf"),
      getClassObject("game.Options"),
      getClassObject("game.About")
  };
  private static final String gameNames[] =
  {
      "Start Game","Options","About", "Exit"
  };

  /**
   * IMPLICIT, so picking an entry fires the list's select command to commandAction.
   */
  private List selectionList = new List("Games", List.IMPLICIT, gameNames, null);
  
  private static Class getClassObject(String className)
  {
     try
     {
       return Class.forName(className);
     }
     catch(Throwable t)
     {
       System.out.println(t.getClass().getName()+": "+t.getMessage());
       t.printStackTrace();
       return null;
     }
  }

  static Game getInstance() 
  {
      return instance;
  }

  public Game()
  {
      instance = this;
  }

  protected void destroyApp(boolean unconditional)
  {
    games = null;
    selectionList = null;
    currentGame = null;
  }

  protected void pauseApp()
  {
  }

  protected void startApp()
  {
	  display=Display.getDisplay(this);
	  display.setCurrent(selectionList);
      selectionList.setCommandListener(this);
  }

  public static void quit()
  {
      instance.destroyApp(true);
      instance.notifyDestroyed();
      instance = null;
  }

  public static void goBack()
  {
      currentGame = null;
      // startApp sets the list current again and re-attaches its listener.
      instance.startApp();
  }

  Displayable getCurrentGame() {
      return currentGame;
  }

  public void commandAction(Command c, Displayable d)
  {
  	// The chosen index, not the command, decides the action: for example index 1 builds an Options
  	// form and records it in options, and index 3 quits.
  	int selected = selectionList.getSelectedIndex();
  	if (selected == 3) {
  		Game.quit();
  		return;
  	}
  	try {
         // A null class entry or a failing constructor throws here and ends up in the alert below.
         currentGame = (Displayable)games[selected].newInstance();
         display.setCurrent(currentGame);
         if (selected==1)
        	 options=currentGame;
     }
     catch (Exception e)
     {
         Alert alert = new Alert("Error");
         alert.setString("Failed in handling the command at position: " + selected);
         alert.setTimeout(Alert.FOREVER);
         display.setCurrent(alert);
     }
  }
  /**
   * Fresh Command objects on each call, so each form gets its own; their order must match
   * getGameActions.
   */
  static Command[] getGameCommands()
  {
      return new Command[] {
          new Command("Back", Command.BACK, 1),
          new Command("Quit", Command.EXIT, 2)
      };
  }

  static Runnable[] getGameActions() 
  {
	 class BackCallback implements Runnable
     {
        public void run()
        {
            goBack();
        }
     }
     class QuitCallback implements Runnable
     {
        public void run()
        {
           quit();
        }
     }
     return new Runnable[] { new BackCallback(), new QuitCallback() };
  }

}
