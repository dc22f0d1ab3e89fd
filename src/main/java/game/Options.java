package game;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.ChoiceGroup;

public class Options extends BaseGame
{
	/**
	 * Position i is the label for digit i; Set and Load rely on this order.
	 */
	static String[] keyLabels = {
	    		" Key '0' ",
	    		" Key '1' ",
	    		" Key '2' ", " Key '3' ",
	    		" Key '4' " , " Key '5' ",
	    		" Key '6' " , " Key '7' ",
	    		" Key '8' " , " Key '9' "
	    	};
	/**
	 * Static, so these groups are shared by every Options form; each constructor resets them
	 * through Set from Game's key fields and takes them over from the previous form.
	 */
	static ChoiceGroup[] groups ={
		 new ChoiceGroup("Left Up Key", ChoiceGroup.EXCLUSIVE, keyLabels, null),
		 new ChoiceGroup("Left Down Key", ChoiceGroup.EXCLUSIVE, keyLabels, null),
		 new ChoiceGroup("Right Up Key", ChoiceGroup.EXCLUSIVE, keyLabels, null),
		 new ChoiceGroup("Right Down Key", ChoiceGroup.EXCLUSIVE, keyLabels, null)
		 };
	
  public Options()
  {
    super("Options");
    append("Key Configuration: ");
    Set();
    // A form may append only items that no other form owns: the previous Options form lets go.
    if (Game.options != null)
       ((Options)Game.options).deleteAll();
    for(int i=0;i<groups.length;i++)
       append(groups[i]);
  }
  
  // Key codes are the character codes of the digit keys, so '0' maps to index 0
  public void Set()
  {
	  groups[0].setSelectedIndex(Game.key_lt-Canvas.KEY_NUM0,true);
	  groups[1].setSelectedIndex(Game.key_lb-Canvas.KEY_NUM0,true);
	  groups[2].setSelectedIndex(Game.key_rt-Canvas.KEY_NUM0,true);
	  groups[3].setSelectedIndex(Game.key_rb-Canvas.KEY_NUM0,true);
  }
  
  /**
   * Inverse of Set: the index plus KEY_NUM0 gives the key code, e.g. index 8 yields KEY_NUM8.
   */
  public static void Load()
  {
	  Game.key_lt=groups[0].getSelectedIndex()+Canvas.KEY_NUM0;
	  Game.key_lb=groups[1].getSelectedIndex()+Canvas.KEY_NUM0;
	  Game.key_rt=groups[2].getSelectedIndex()+Canvas.KEY_NUM0;
	  Game.key_rb=groups[3].getSelectedIndex()+Canvas.KEY_NUM0;
  }

}
