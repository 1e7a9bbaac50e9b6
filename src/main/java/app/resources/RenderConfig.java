/*
 * Chooses image settings from a quality mode and a connection quality. Custom is treated as Auto,
 * then each mode sets defaults that the connectivity switch may adjust. The mapped mode is stored,
 * not the requested one, so a Custom request reports Auto.
 */
package app.resources;

public class RenderConfig {
    public final QualityLevel2 mode;

    public final boolean reduced;

    public final int bitDepth;

    public final int quality;

    public final boolean interlaced;

    public static RenderConfig create(QualityLevel2 qualityLevel, ConnectivityLevel connectivityLevel) {
        boolean reducedColor;
        boolean drawInterlacedFrames;

        int bitDepth;
        int quality;
        final QualityLevel2 qualityLevel2;

        if (qualityLevel == QualityLevel2.Custom) {
            qualityLevel2 = QualityLevel2.Auto;
        } else {
            qualityLevel2 = qualityLevel;
        }

        // Quality mode uses 32 bits, quality 80, full colour and interlacing; only
        // GoodConnectivity raises quality to 95.
        if (qualityLevel2 == QualityLevel2.Quality) {
                reducedColor = false;
                bitDepth = 32;
                quality = 80;
                drawInterlacedFrames = true;

            // In the three named modes connectivityLevel must not be null, since switching on a
            // null enum throws NullPointerException.
            switch (connectivityLevel) {
                case GoodConnectivity :
                    bitDepth = 32;
                    quality = 95;
                    reducedColor = false;
                    drawInterlacedFrames = true;
                    break;

                case UnknownConnectivity :
                case PoorConnectivity :
                case AverageConnectivity :
                default:
                    break;
            }
        } else if (qualityLevel2 == QualityLevel2.Speed){
            bitDepth = 32;
            quality = 50;

            reducedColor = true;
            drawInterlacedFrames = false;

            switch (connectivityLevel) {
                case GoodConnectivity :
                    bitDepth = 32;
                    reducedColor = true;
                    drawInterlacedFrames = false;
                    break;

                case UnknownConnectivity :
                case PoorConnectivity :
                case AverageConnectivity :
                default:
                    bitDepth = 8;
                    reducedColor = true;
                    drawInterlacedFrames = false;
                    break;
            }
        } else if (qualityLevel2 == QualityLevel2.Auto){
            reducedColor = true;
            bitDepth = 32;
            quality = 80;
            drawInterlacedFrames = false;

            switch (connectivityLevel) {
                case GoodConnectivity :
                case AverageConnectivity :
                    break;

                case UnknownConnectivity :
                case PoorConnectivity :
                default:
                    bitDepth = 8;
                    reducedColor = true;
                    drawInterlacedFrames = false;
                    break;
            }
        } else {
            drawInterlacedFrames = false;
            reducedColor = false;
            bitDepth = 32;
            quality = 80;
        }

        return new RenderConfig(qualityLevel2, reducedColor, bitDepth, quality, drawInterlacedFrames);
    }

    private RenderConfig(QualityLevel2 mode, boolean reduced, int bitDepth, int quality, boolean interlaced) {
        this.mode = mode;
        this.reduced = reduced;
        this.bitDepth = bitDepth;
        this.quality = quality;
        this.interlaced = interlaced;
    }
}
