/**
 * Every command is presented by a command class which implements this interface
 */
public interface CommandInterface {
    // there are unique keywords connected with modules 
    String getKeyword();
    
    // there is a number of modules, every one implements this command
    // executeCommand is to invoke some functionality from that modules
    String executeCommand(String parameters);
    
    // every module that implements this interface should have some
    // short description about what is done by its command
    String getShortDescription();
    
}
