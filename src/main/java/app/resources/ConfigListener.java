/*
 * Receives add, remove and change notifications for sessions and message listeners.
 */
package app.resources;

public interface ConfigListener {
    void onGroupAdded(Session session);

    void onItemAdded(MessageListener ml);

    void onChanged();

    void onGroupRemoved(Session session);

    void onItemRemoved(MessageListener ml);
}
