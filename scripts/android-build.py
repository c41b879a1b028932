#!/usr/bin/env python3
"""The Android steps of the Maven build (run in generate-sources by pom.xml).

1. Links every source file under src/main/java into target/included-sources, except
   those that the README's "Left out of the build" list names (a file or a folder).
2. Unpacks the AARs that Maven copied to target/aars: their classes go to target/classes,
   their resources are rewritten where Debian's aapt (aapt1) can't read them.
3. Runs aapt on the app's manifest and res/ with the libraries' res/: it writes the R
   classes of the app and of each library, and the resource package that Robolectric loads
   (named in test_config.properties).
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.dalledex.zentevo'


def left_out(base):
    """Paths under src/main/java that the README lists between its two markers."""
    text = open(os.path.join(base, 'README.md'), encoding='utf-8').read()
    section = text.split('<!-- left-out:start -->')[1].split('<!-- left-out:end -->')[0]
    return [m.group(1).rstrip('/') for m in re.finditer(r'^- `([^`]+)`', section, re.M)]


def link_sources(base, target):
    src = os.path.join(base, 'src', 'main', 'java')
    out = os.path.join(target, 'included-sources')
    shutil.rmtree(out, ignore_errors=True)
    skipped = [os.path.normpath(os.path.join(base, p)) for p in left_out(base)]
    for root, _, files in os.walk(src):
        for name in files:
            path = os.path.join(root, name)
            if any(path == s or path.startswith(s + os.sep) for s in skipped):
                continue
            if not name.endswith(('.java', '.kt')):
                continue
            dest = os.path.join(out, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(path, dest)


def rewrite_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'<item name="android:lStar">[^<]*</item>', '', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    return text


def unpack_aar(aar, target):
    stem = os.path.splitext(os.path.basename(aar))[0]
    out = os.path.join(target, 'aar-unpacked', stem)
    marker = os.path.join(out, '.done')
    if os.path.exists(marker) and os.path.getmtime(marker) >= os.path.getmtime(aar):
        return out
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    classes = os.path.join(target, 'classes')
    jars = [os.path.join(out, 'classes.jar')]
    libs = os.path.join(out, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist() if not n.endswith('module-info.class')])
    res = os.path.join(out, 'res')
    if os.path.isdir(res):
        macros = {}
        for root, _, files in os.walk(res):
            for name in files:
                if name.endswith('.xml'):
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>',
                                         open(os.path.join(root, name), encoding='utf-8').read()):
                        macros[m.group(1)] = m.group(2)
        for folder in os.listdir(res):
            levels = re.findall(r'-v(\d+)', folder)
            if levels and int(levels[-1]) >= 30:
                shutil.rmtree(os.path.join(res, folder))
                continue
            for name in os.listdir(os.path.join(res, folder)):
                path = os.path.join(res, folder, name)
                if not name.endswith('.xml'):
                    continue
                text = open(path, encoding='utf-8').read()
                new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
                new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
                new = re.sub(r'\s+android:lStar="[^"]*"', '', new)
                if folder.startswith('values'):
                    new = rewrite_values(new)
                else:
                    new = new.replace('="@id/', '="@+id/')
                if new != text:
                    open(path, 'w', encoding='utf-8').write(new)
    open(marker, 'w').close()
    return out


def run_aapt(base, target, libraries):
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest,
           '-I', FRAMEWORK, '-J', gen, '-F', os.path.join(target, 'app.ap_'),
           '-S', os.path.join(base, 'src', 'main', 'res')]
    packages = []
    for lib in libraries:
        res = os.path.join(lib, 'res')
        if os.path.isdir(res) and os.listdir(res):
            cmd += ['-S', res]
            text = open(os.path.join(lib, 'AndroidManifest.xml'), encoding='utf-8').read()
            package = re.search(r'package="([^"]+)"', text).group(1)
            if package not in packages and package != APP_PACKAGE:
                packages.append(package)
    assets = os.path.join(base, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['--extra-packages', ':'.join(packages)]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('aapt failed')
    restore_lstar(gen)
    build_config = os.path.join(gen, *APP_PACKAGE.split('.'), 'BuildConfig.java')
    with open(build_config, 'w') as f:
        f.write('package %s;\n\n/** Written by scripts/android-build.py, as the Android build writes it. */\n'
                'public final class BuildConfig {\n'
                '    public static final boolean DEBUG = true;\n'
                '    public static final String APPLICATION_ID = "%s";\n'
                '    public static final String BUILD_TYPE = "debug";\n'
                '    public static final int VERSION_CODE = 1;\n'
                '    public static final String VERSION_NAME = "0.2.4";\n}\n' % (APP_PACKAGE, APP_PACKAGE))
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(target, 'app.ap_'))
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


def restore_lstar(gen):
    """Puts android:lStar (API 31, unknown to aapt's framework) back into the ColorStateListItem
    styleable of every R class: androidx.core reads R.styleable.ColorStateListItem_android_lStar
    when it inflates a colour state list, and the runtime framework knows the attribute."""
    lstar = 0x01010647
    for folder, _, files in os.walk(gen):
        if 'R.java' not in files:
            continue
        path = os.path.join(folder, 'R.java')
        text = open(path, encoding='utf-8').read()
        m = re.search(r'(ColorStateListItem = \{)([^}]*)(\};)', text)
        if not m or 'ColorStateListItem_android_lStar' in text:
            continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
        at = sum(1 for i in ids if i < lstar)
        ids.insert(at, lstar)
        text = text[:m.start(2)] + '\n            ' + ', '.join('0x%08x' % i for i in ids) + '\n        ' + text[m.end(2):]
        def shift(n):
            index = int(n.group(2))
            return n.group(1) + str(index + 1 if index >= at else index) + ';'
        text = re.sub(r'(public static (?:final )?int ColorStateListItem_\w+ = )(\d+);', shift, text)
        text = re.sub(r'(public static (?:final )?int ColorStateListItem_android_alpha = \d+;)',
                      r'\1\n        public static final int ColorStateListItem_android_lStar = %d;' % at, text, count=1)
        open(path, 'w', encoding='utf-8').write(text)


def main():
    base, target = sys.argv[1], sys.argv[2]
    link_sources(base, target)
    aars = os.path.join(target, 'aars')
    libraries = [unpack_aar(os.path.join(aars, a), target)
                 for a in sorted(os.listdir(aars)) if a.endswith('.aar')] if os.path.isdir(aars) else []
    run_aapt(base, target, libraries)


if __name__ == '__main__':
    main()
