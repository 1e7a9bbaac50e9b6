package app.resources;

import android.os.Build;
import android.os.IInterface;
import android.os.RemoteException;

import com.ixnevan.incomingrcsharedlib.communication.GrabMode;
import com.ixnevan.incomingrcsharedlib.communication.IAddonService2;
import com.ixnevan.incomingrcsharedlib.communication.SignedMessage;
import com.ixnevan.incomingremotecontrollib.swig.AndroidExtraConfigurationAdapter;

/**
 * Remote-control method backed by an addon service bound through the secondary connector and
 * reached via the IAddonService2 interface.
 */
public class AddonServiceMethodV2 extends RcMethodAddonAbstract
{
  private final AndroidExtraConfigurationAdapter addonConfig;

  public AddonServiceMethodV2(AddonInfo a_addonInfo, AndroidExtraConfigurationAdapter a_addonConfig)
  {
    // The connector binds by package name, so AddonInfo must already carry the addon's package
    // when this is built.
    super(a_addonInfo, new SecondaryAddonServiceConnector(a_addonInfo.getPackageName()));
    addonConfig = a_addonConfig;
  }

  @Override
  public boolean isReady()
  {
    // All four checks must pass. They short-circuit in order, so the service lookup with version 2
    // only runs for an installed, signature-checked addon that meets the minimum version.
    return AddonInfoHelper.isAddonInstalled(addonInfo) && AddonInfoHelper.verifySignature(addonInfo) &&
        AddonInfoHelper.verifyAddonMinVersion(addonInfo) && AddonServiceConnector.isServiceAvailable(addonInfo, 2);
  }

  @Override
  public String getName()
  {
    return "RcMethodAddonV2";
  }

  /**
   * Chooses the capture mode. VirtualDisplay needs SDK 19 or later, and packages starting with the
   * listed prefix always get Pull.
   */
  private GrabMode chooseGrabMode()
  {
    final boolean virtualDisplaySupported = Build.VERSION.SDK_INT >= 19 &&
        !addonInfo.getPackageName().startsWith("com.ixnevan.quicksupport.addon.kyocera");

    return virtualDisplaySupported ? GrabMode.VirtualDisplay : GrabMode.Pull;
  }

  /**
   * Returns true only when a grab method was started. An event injector may already be set even
   * when this returns false.
   */
  @Override
  protected boolean onServiceBound(IInterface a_service)
  {
    boolean success = true;
    // The connector may hand back a binder of another interface. Casting it would throw, so it is
    // rejected here.
    if(!(a_service instanceof IAddonService2))
    {
      Log2.error("RcMethodAddonV2", "onServiceBind: Unexpected service");
      success = false;
    }
    else
    {
      IAddonService2 serviceV2 = (IAddonService2)a_service;
      try
      {
        boolean isVerified;
        // Services at version 2 or later must accept a signed revocation-list message. Older
        // services fall back to the isPaused check.
        if (serviceV2.getServiceVersion() >= 2)
        {
          // These early returns skip the success variable and report failure straight away.
          if (addonConfig == null) {
            Log2.error("RcMethodAddonV2", "Cannot verify with addon. Configuration client not initialized.");
            return false;
          }
          final long revocationListMessage = addonConfig.GetRevocationListMessageRepresentation();
          // A representation of 0 means no revocation list is present, so verification cannot
          // proceed.
          if (revocationListMessage == 0) {
            Log2.error("RcMethodAddonV2", "Cannot verify with addon. No revocation list available.");
            return false;
          }
          final RemoteSessionApi remoteSessionApi = BCommandFactory.create(revocationListMessage);
          final byte[] signedBytesBytes = remoteSessionApi.readValue(TokenField.SignedFields).payload;
          final int signedBytesCount = signedBytesBytes.length;
          // One entry per byte of the SignedFields value. For example, 3 field bytes give 3
          // separately read values.
          final byte[][] signedBytes = new byte[signedBytesCount][];
          for (int i = 0; i < signedBytesCount; i++)
          {
            signedBytes[i] = remoteSessionApi.readValue(new SignedFieldSource(this, signedBytesBytes, i)).payload;
          }
          final byte[] signature = remoteSessionApi.readValue(TokenField.Signature).payload;
          final SignedMessage signedMessage  = new SignedMessage(signedBytesBytes,
                                                                   signedBytes,
                                                                   signature);
          // The buffer is cleared only after every value has been copied into the SignedMessage.
          remoteSessionApi.clearBuffer();
          isVerified = serviceV2.verifyMessage(signedMessage);
        }
        else
        {
          isVerified = serviceV2.isPaused();
        }

        // Nothing is configured on an unverified service.
        if(isVerified)
        {
          GrabMode grabMode = chooseGrabMode();
          int status = serviceV2.setGrabModeValue(grabMode);
          // Any status other than 0 is treated as an initialization failure, and its code is
          // logged.
          if(status == 0)
          {
            // Without capture or running support, only touch injection is offered. The grab method
            // still receives this flag.
            boolean grabbingSupported = serviceV2.isCapturing() || serviceV2.isRunning();
            if (grabbingSupported == true)
            {
              AbstractEventHandler eventInjector;
              EventInjectorV2 injector = new EventInjectorV2(serviceV2);
              eventInjector = injector;

              // On Android TV the V2 injector is wrapped, and the wrapper is installed in its
              // place.
              if (DeviceCapabilities.isAndroidTv(ContextUtils.getContext())) {
                Log2.info("RcMethodAddonV2", "enabling androidtv injector");
                eventInjector = new AndroidTvEventInjector(injector);
              }
              setConnection(eventInjector);
            }
            else
            {
              Log2.warning("RcMethodAddonV2", "Service does not support injection!");
              setConnection(new TouchOnlyEventInjector(ContextUtils.getContext()));
            }

            // Grabbing requires a started service, whatever the injection outcome was.
            if (serviceV2.isStarted() == true)
            {
              AbstractGrabMethod grabMethod;
              // The grab method must match the mode that setGrabModeValue reported to the service.
              if(grabMode == GrabMode.VirtualDisplay)
              {
                  grabMethod = new GrabMethodAddonVirtualDisplay(serviceV2, grabbingSupported);
              }
              else
              {
                grabMethod = new GrabMethodAddonPull(serviceV2, grabbingSupported);
              }
              // A grab method is only registered once start has succeeded.
              if (grabMethod.start(null) == true)
              {
                setConnection(grabMethod);

                success = true;
              }
              else
              {
                Log2.error("RcMethodAddonV2", "Starting grab method failed");
                success = false;
              }
            }
            else
            {
              Log2.error("RcMethodAddonV2", "Service does not support grabbing!");
              success = false;
            }
          }
          else
          {
            Log2.error("RcMethodAddonV2", "Service initialization failed with error code " + status +".");
            success = false;
          }
        }
        else
        {
          Log2.error("RcMethodAddonV2", "Service verify failed!");
          success = false;
        }
      }
      catch (RemoteException e)
      {
        // Any binder failure during verification or setup counts as a failed bind.
        Log2.error("RcMethodAddonV2", "Service initialization failed due to a RemoteException.");
        success = false;
      }
    }

    return success;
  }
}
