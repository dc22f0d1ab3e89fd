/*
 * Runs the Game MIDlet inside MicroEmulator's headless host and checks the menu, the options, the
 * Wolf timer tasks, key steering, painting and the ways the MIDlet ends. Each test begins in
 * start(), which resets the static key codes and Wolf state, cancels leftover timers, launches the
 * host and waits for the "Games" list. select() picks a list entry, cancels the new screen's
 * timers and waits for the expected screen, so tests advance the game only by calling timer tasks
 * directly. fire() triggers a screen's commands through BaseGame's private array. All shared state
 * lives in static fields, so it must be reset before each launch.
 */
package game;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * Runs game.Game in MicroEmulator's headless host and drives it as a user does.
 */
public class GameTest {

    private Game game;

    @Before
    public void start() throws Exception {
        // These are the character codes of '3', '4', '8' and '9', the keys the options test
        // expects to see selected.
        Game.key_lt = 0x33;
        Game.key_lb = 0x34;
        Game.key_rt = 0x38;
        Game.key_rb = 0x39;
        // Wolf's counters and flags are static and outlive a MIDlet, so they are zeroed before a
        // new one starts.
        Wolf.points = 0;
        Wolf.count = 0;
        Wolf.intcount = 0;
        Wolf.end = false;
        Wolf.rab = false;
        // A phone ends the VM with the MIDlet; here each test starts with no timers either.
        stopTimers();
        // stopTimers checks only timer1, so all three timers are nulled together after they are
        // cancelled.
        Wolf.timer1 = Wolf.timer2 = Wolf.timer3 = null;
        // The record store lives in memory, and the MIDlet is loaded by the system class loader,
        // the same one that loads the static Game and Wolf fields this test reads.
        org.microemu.app.Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "game.Game"});
        List list = (List) waitFor(List.class);
        // The instance is read only after the list appears, which shows the MIDlet has started.
        game = Game.getInstance();
        assertEquals("Games", list.getTitle());
    }

    private static void stopTimers() {
        if (Wolf.timer1 != null) {
            Wolf.timer1.cancel();
            Wolf.timer2.cancel();
            Wolf.timer3.cancel();
        }
    }

    private static Displayable waitFor(Class type) throws InterruptedException {
        // 100 tries of 50 ms give about five seconds; Game.display stays null until the MIDlet
        // sets it.
        for (int i = 0; i < 100; i++) {
            Displayable current = Game.display == null ? null : Game.display.getCurrent();
            if (type.isInstance(current))
                return current;
            Thread.sleep(50);
        }
        fail("no " + type.getSimpleName() + " shown, current: " + Game.display.getCurrent());
        // Not reached after fail, but the method must return a value.
        return null;
    }

    private Displayable select(int entry, Class shows) throws InterruptedException {
        List list = (List) waitFor(List.class);
        // Selecting the entry and then sending SELECT_COMMAND is the same path a user's pick
        // takes.
        list.setSelectedIndex(entry, true);
        game.commandAction(List.SELECT_COMMAND, list);
        stopTimers();
        return waitFor(shows);
    }

    private static void fire(BaseGame form, int command) throws Exception {
        // The commands array is private, so reflection reads it; the tests use index 0 as back or
        // save and index 1 in About as exit.
        Field commands = BaseGame.class.getDeclaredField("commands");
        commands.setAccessible(true);
        form.commandAction(((Command[]) commands.get(form))[command], form);
    }

    @Test
    public void startShowsTheMenu() {
        List list = (List) Game.display.getCurrent();
        assertEquals(4, list.size());
        assertEquals("Start Game", list.getString(0));
        assertEquals("Options", list.getString(1));
        assertEquals("About", list.getString(2));
        assertEquals("Exit", list.getString(3));
    }

    @Test
    public void aboutShowsItsTextAndBackReturnsToTheMenu() throws Exception {
        About about = (About) select(2, About.class);
        assertEquals("About", about.getTitle());
        assertTrue(((StringItem) about.get(0)).getText().contains("SampleDev"));
        fire(about, 0);
        assertEquals("Games", waitFor(List.class).getTitle());
    }

    @Test
    public void optionsStoreTheChosenKeysAndShowThemAgain() throws Exception {
        Options options = (Options) select(1, Options.class);
        // Option index i stands for key '0'+i, so choosing 1 and 7 stores 0x31 and 0x37.
        assertEquals(3, Options.groups[0].getSelectedIndex());
        assertEquals(4, Options.groups[1].getSelectedIndex());
        assertEquals(8, Options.groups[2].getSelectedIndex());
        assertEquals(9, Options.groups[3].getSelectedIndex());
        Options.groups[0].setSelectedIndex(1, true);
        Options.groups[3].setSelectedIndex(7, true);
        fire(options, 0);
        assertEquals(0x31, Game.key_lt);
        assertEquals(0x37, Game.key_rb);
        options = (Options) select(1, Options.class);
        // Reopening rebuilds the form from the stored keys.
        assertEquals(5, options.size());
        assertEquals(1, Options.groups[0].getSelectedIndex());
        assertEquals(7, Options.groups[3].getSelectedIndex());
    }

    @Test
    public void eggsAreCaughtAtTheWolfsChuteAndBreakElsewhere() throws Exception {
        select(0, Wolf.class);
        // An egg at step 3 of chute 1 moves to step 4 on one tick and is caught on the next, so
        // count rises and points stay 0.
        Wolf.desk1[3] = 1;
        Wolf.timertask2.run();
        assertEquals(1, Wolf.desk1[4]);
        Wolf.timertask2.run();
        assertEquals(1, Wolf.count);
        assertEquals(0, Wolf.points);
        // Eggs at the last step of chutes 2 and 4 each add one miss and mark index 0 of brokl and
        // brokr; timertask3 then moves both marks to index 1 and clears rab.
        Wolf.desk2[4] = 1;
        Wolf.desk4[4] = 1;
        Wolf.timertask2.run();
        assertEquals(1, Wolf.count);
        assertEquals(2, Wolf.points);
        assertEquals(1, Wolf.brokl[0]);
        assertEquals(1, Wolf.brokr[0]);
        assertTrue(Wolf.rab);
        Wolf.timertask3.run();
        assertArrayEquals(new int[] {0, 1, 0}, Wolf.brokl);
        assertArrayEquals(new int[] {0, 1, 0}, Wolf.brokr);
        assertFalse(Wolf.rab);
    }

    @Test
    public void gameOverComesOnTheRunAfterTheThirdMiss() throws Exception {
        select(0, Wolf.class);
        // The third miss sets points to 3, but end becomes true only on the following tick.
        Wolf.points = 2;
        Wolf.desk3[4] = 1;
        Wolf.timertask2.run();
        assertEquals(3, Wolf.points);
        assertFalse(Wolf.end);
        Wolf.timertask2.run();
        assertTrue(Wolf.end);
    }

    @Test
    public void task1PutsAnEggAtTheTopOfExactlyOneChute() throws Exception {
        select(0, Wolf.class);
        Wolf.timertask1.run();
        assertEquals(1, Wolf.desk1[0] + Wolf.desk2[0] + Wolf.desk3[0] + Wolf.desk4[0]);
    }

    @Test
    public void theConfiguredKeysSteerTheWolf() throws Exception {
        Options options = (Options) select(1, Options.class);
        Options.groups[0].setSelectedIndex(1, true);
        fire(options, 0);
        Wolf wolf = (Wolf) select(0, Wolf.class);
        // Only the first key was changed to '1'; '4', '8' and '9' are still from start, and '5' is
        // no configured key, so the pose stays.
        wolf.keyPressed('4');
        assertArrayEquals(new int[] {0, 1, 0, 0}, Wolf.wolfs);
        wolf.keyPressed('1');
        assertArrayEquals(new int[] {1, 0, 0, 0}, Wolf.wolfs);
        wolf.keyPressed('8');
        assertArrayEquals(new int[] {0, 0, 1, 0}, Wolf.wolfs);
        wolf.keyPressed('9');
        assertArrayEquals(new int[] {0, 0, 0, 1}, Wolf.wolfs);
        Image screen = Image.createImage(wolf.getWidth(), wolf.getHeight());
        wolf.paint(screen.getGraphics());
        int[] pixels = new int[2];
        screen.getRGB(pixels, 0, 1, 40, 50, 1, 1);
        screen.getRGB(pixels, 1, 1, 100, 50, 1, 1);
        // Masking with 0xffffff drops the alpha byte before comparing colours.
        assertEquals("background where no pose is", 0x667369, pixels[0] & 0xffffff);
        assertNotEquals("the right-down pose is drawn", 0x667369, pixels[1] & 0xffffff);
        wolf.keyPressed('5');
        assertArrayEquals(new int[] {0, 0, 0, 1}, Wolf.wolfs);
    }

    private void assertEnded() {
        assertNull(Game.getInstance());
        assertNull(MIDletBridge.getMIDletContext(game));
    }

    @Test
    public void exitQuitAndHashEndTheMidlet() throws Exception {
        assertNotNull(MIDletBridge.getMIDletContext(game));
        // Each path ends the MIDlet, so start() is called again before the next path.
        select(3, List.class);
        assertEnded();
        start();
        fire((About) select(2, About.class), 1);
        assertEnded();
        start();
        ((Wolf) select(0, Wolf.class)).keyPressed('#');
        assertEnded();
    }

    @Test
    public void aScreenThatCannotBeBuiltShowsTheError() throws Exception {
        Field games = Game.class.getDeclaredField("games");
        games.setAccessible(true);
        ((Class[]) games.get(game))[2] = null;
        Alert alert = (Alert) select(2, Alert.class);
        assertEquals("Error", alert.getTitle());
        assertTrue(alert.getString().endsWith("position: 2"));
    }
}
