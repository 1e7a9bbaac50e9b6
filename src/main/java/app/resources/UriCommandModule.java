/*
 * Handles the open-URI command. After the base class declines a command, an RSCmdOpenUri goes to
 * handleDiscoverFeatures, which reads the url field and opens it through HelperFunctions; any
 * other type is reported as unhandled. Its lifecycle checks always succeed.
 */
package app.resources;

class UriCommandModule extends RemoteSupportModule
{
    public UriCommandModule()
    {
        super(ModuleType.OpenUri, 1L);
    }

    @Override
    protected boolean canInitialize()
    {
        return true;
    }

    @Override
    protected boolean canStart()
    {
        return true;
    }

    @Override
    protected boolean canStop()
    {
        return true;
    }

    @Override
    public boolean handleCommand(MeetingCommandWithType cmd)
    {
        if (super.handleCommand(cmd))
        {
            return true;
        }
        else
        {
            boolean handled = true;
            switch (cmd.getType())
            {
                case RSCmdOpenUri:
                    this.handleDiscoverFeatures(cmd);
                    break;
                default:
                    handled = false;
            }

            return handled;
        }
    }

    private void handleDiscoverFeatures(MeetingCommandWithType command)
    {
        StringValue urlValue = command.readString(UrlFields.url);
        // A type of zero or less means the url field is absent, and the command is then dropped
        // without a reply.
        if (urlValue.type > 0)
        {
            HelperFunctions.openUrl(urlValue.payload);
        }
    }
}
