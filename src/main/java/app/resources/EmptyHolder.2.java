package app.resources;

public class EmptyHolder {

}
