/*
 * Form base for the screens opened from the main list: it adds Game's Back and Quit commands and,
 * when one fires, runs the Runnable at the same index in Game's action array.
 */
package game;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public class BaseGame extends Form implements CommandListener {
	
    private Command[] commands;
    private Runnable[] callbacks;
    
    public BaseGame(String title)
    {
    	super(title);
        commands = Game.getGameCommands();
        callbacks = Game.getGameActions();       
        //Установка слушателя команд
        setCommandListener(this);
        //Добавление всех поддерживаемых команд
        for (int i = 0; i < commands.length; ++i) {
            addCommand(commands[i]);
        }
    }
    //Обработка команды
	public void commandAction(Command command, Displayable displayable) {
		 for (int i = 0; i < commands.length; ++i) {
	            // Commands match by identity; both arrays come from Game in the same order, so
	            // index 0 pairs Back with goBack and index 1 pairs Quit with quit.
	            if (commands[i] == command) {
	                callbacks[i].run();
	                // The callback runs first; on the Options form the selections are then saved
	                // into Game's key fields through Options.Load.
	                if (displayable == Game.options)
	                	Options.Load();
	                return;
	            }
	        }
	}
}
