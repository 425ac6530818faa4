// Jetifies one aar (android.support.* -> androidx.*): java -cp <jetifier classpath> build/Jetify.java in.aar out.aar
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Collections;

public class Jetify {
    public static void main(String[] args) {
        // Loads the jetifier's built-in default mapping config, which is the only rule set handed
        // to the processor.
        Config c = ConfigParser.INSTANCE.loadDefaultConfig();
        Processor p = Processor.Companion.createProcessor3(c, false, false, true, false, true, null);
        // args[0] is read as the input aar and args[1] as the output aar, wrapped as one
        // FileMapping; with fewer than two arguments this line throws
        // ArrayIndexOutOfBoundsException after the processor has been built.
        p.transform2(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
