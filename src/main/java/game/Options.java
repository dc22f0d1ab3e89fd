package game;

import javax.microedition.lcdui.ChoiceGroup;

public class Options extends BaseGame
{
	/**
	 * Position i is the label for digit i; Set and Load rely on this order.
	 */
	static String[] stringArray = {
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
		 new ChoiceGroup("Left Up Key", ChoiceGroup.EXCLUSIVE, stringArray, null),
		 new ChoiceGroup("Left Down Key", ChoiceGroup.EXCLUSIVE, stringArray, null),
		 new ChoiceGroup("Right Up Key", ChoiceGroup.EXCLUSIVE, stringArray, null),
		 new ChoiceGroup("Right Down Key", ChoiceGroup.EXCLUSIVE, stringArray, null)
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
	  groups[0].setSelectedIndex(Game.key_lt-0x30,true);
	  groups[1].setSelectedIndex(Game.key_lb-0x30,true);
	  groups[2].setSelectedIndex(Game.key_rt-0x30,true);
	  groups[3].setSelectedIndex(Game.key_rb-0x30,true);
  }
  
  /**
   * Inverse of Set: the index plus 0x30 gives the key code, e.g. index 8 yields 0x38.
   */
  public static void Load()
  {
	  Game.key_lt=groups[0].getSelectedIndex()+0x30;
	  Game.key_lb=groups[1].getSelectedIndex()+0x30;
	  Game.key_rt=groups[2].getSelectedIndex()+0x30;
	  Game.key_rb=groups[3].getSelectedIndex()+0x30;
  }

}
