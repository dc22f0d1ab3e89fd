/*
 * Form titled About that shows one fixed line of text about the game.
 */
package game;

public class About extends BaseGame
{    
  public About()
  {
    super("About");
    append(" Game: <Ну погоди!> \n This game created by SampleDev. E-mail: sampledev@mail.example");
  }

}
