/*
 * Reads each R.java path after the first argument line by line. The latest "class X {" line sets
 * the resource type, and every int field with a hex value becomes a public entry with that type,
 * name and id. Entries go into one buffer that is written once, after all inputs are read.
 */
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Writes values/public.xml under the folder given first, from the R.java files given after it, so
 * that aapt gives each resource the id that R names and fails on an entry that has no resource.
 */
public class PublicXml {
  private static final Pattern CLASS = Pattern.compile("class (\\w+) \\{");
  private static final Pattern FIELD = Pattern.compile("public static int (\\w+) = (0x\\p{XDigit}+);");

  public static void main(String[] args) throws Exception {
    StringBuilder xml = new StringBuilder("<resources>\n");
    for (int i = 1; i < args.length; i++) {
      String type = null;
      for (String line : Files.readAllLines(Paths.get(args[i]))) {
        Matcher declared = CLASS.matcher(line);
        if (declared.find()) {
          type = declared.group(1);
        }
        Matcher field = FIELD.matcher(line);
        // Entries of the styleable class are never written to public.xml.
        if (field.find() && !type.equals("styleable")) {
          // A style field such as Theme_App_SplashScreen is written as Theme.App.SplashScreen,
          // since R spells the dots of style names as underscores.
          String name = type.equals("style") ? field.group(1).replace('_', '.') : field.group(1);
          xml.append("  <public type=\"").append(type).append("\" name=\"").append(name)
              .append("\" id=\"").append(field.group(2)).append("\"/>\n");
        }
      }
    }
    Path out = Paths.get(args[0], "values", "public.xml");
    Files.createDirectories(out.getParent());
    Files.writeString(out, xml.append("</resources>\n"));
  }
}
