package standin;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

/**
 * Stand-in for a loader's mod discovery: every class-path root (jar or folder) that holds the
 * loader's metadata file is a mod, and its classes are looked at as the loader's annotation scan
 * would; a root seen by more than one class loader counts once. Classes that cannot be loaded on
 * their own, such as mixins, are passed over.
 */
public final class ModScan {
    private ModScan() { }

    /** The class path's copies of a loader's metadata file, each once though several class loaders see it. */
    public static Set<String> found(String metadata) throws IOException {
        Set<String> found = new LinkedHashSet<>();
        for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources(metadata))) {
            found.add(url.toString());
        }
        return found;
    }

    public static List<Class<?>> classes(String metadata) {
        List<Class<?>> out = new ArrayList<>();
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        try {
            for (String s : found(metadata)) {
                String base = s.substring(0, s.length() - metadata.length());
                Path root = base.startsWith("jar:")
                        ? FileSystems.newFileSystem(Paths.get(URI.create(base.substring(4, base.length() - 2))),
                                (ClassLoader) null).getPath("/")
                        : Paths.get(URI.create(base));
                try (Stream<Path> files = Files.walk(root)) {
                    for (Object o : files.filter(p -> p.toString().endsWith(".class")).sorted().toArray()) {
                        String name = root.relativize((Path) o).toString().replace('/', '.').replace('\\', '.');
                        try {
                            out.add(Class.forName(name.substring(0, name.length() - 6), false, cl));
                        } catch (Throwable notLoadable) {
                            // mixins and the like are not mod classes
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("mod discovery failed", e);
        }
        return out;
    }
}
