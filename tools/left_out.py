#!/usr/bin/env python3
"""Finds the set of first-commit source files that compiles: compiles, puts each file with errors on
left-out.txt with its reason, and repeats until the rest compiles (a file that compiles alone can still
use one that is left out). Files already on the list stay on it.

    python3 tools/left_out.py [--offline] [--retry]

--retry tries every listed file again: the list starts empty and each file that still fails goes back
on it. A file that was in the build and now fails is reported, since none may go back on the list.
It tries the classes of drafts/src/main/java too: each moves to the same path under src/main/java,
and each that fails moves back to drafts/. A file drafts/members/<path> holds members that join the class
of src/main/java/<path> before its last brace: where that class then fails, it gets its own text back and
the members stay in drafts/members.
"""
import os
import re
import shutil
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
DRAFTS = os.path.join(ROOT, "drafts", "src", "main", "java")
MEMBERS = os.path.join(ROOT, "drafts", "members")
LIST = os.path.join(ROOT, "left-out.txt")
BUILD_SRC = os.path.join(ROOT, "target", "src") + os.sep
HEADER = ("# First-commit source files that are not in the build yet, one a line: path<TAB>reason.\n"
          "# A file leaves this list in the commit that makes it compile (tools/left_out.py finds the set).\n")

KOTLIN_ERROR = re.compile(r"^\[ERROR\] (?:file://)?(\S+?\.kt):(?:\[\d+,\d+\]|\d+:\d+) (.*)$")
JAVA_ERROR = re.compile(r"^\[ERROR\] (\S+?\.java):\[\d+,\d+\] (.*)$")
UNRESOLVED = re.compile(r"Unresolved reference '?([\w$]+)'?")
SYMBOL = re.compile(r"^\[ERROR\]\s+symbol:\s+\w+ ([\w$.]+)")


def read_list():
    entries = {}
    if os.path.exists(LIST):
        for line in open(LIST, encoding="utf-8"):
            if line.strip() and not line.startswith("#"):
                path, _, reason = line.rstrip("\n").partition("\t")
                entries[path] = reason
    return entries


def write_list(entries):
    with open(LIST, "w", encoding="utf-8") as f:
        f.write(HEADER)
        for path in sorted(entries):
            f.write(path + "\t" + entries[path] + "\n")


def first_commit_files():
    first = subprocess.run(["git", "rev-list", "--max-parents=0", "HEAD"], cwd=ROOT, capture_output=True,
                           text=True).stdout.split()[-1]
    listing = subprocess.run(["git", "ls-tree", "-r", "--name-only", first, "src/main/java"], cwd=ROOT,
                             capture_output=True, text=True).stdout
    return set(listing.split())


FIRST_COMMIT = first_commit_files()


TRIED_DRAFTS = set()
JOINED = {}


def source_path(built):
    """The first-commit file or tried draft that was copied to `built`, or None (stubs/, R, or a file
    added later)."""
    if not built.startswith(BUILD_SRC):
        return None
    path = os.path.join("src", "main", "java", built[len(BUILD_SRC):])
    return path if path in FIRST_COMMIT or path in TRIED_DRAFTS or path in JOINED else None


def move(source, dest):
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    os.replace(source, dest)


def try_drafts():
    """Moves every draft class to its place under src/main/java."""
    for folder, _, files in os.walk(DRAFTS):
        for name in files:
            draft = os.path.join(folder, name)
            path = os.path.join("src", "main", "java", os.path.relpath(draft, DRAFTS))
            if name.endswith((".kt", ".java")) and not os.path.exists(os.path.join(ROOT, path)):
                move(draft, os.path.join(ROOT, path))
                TRIED_DRAFTS.add(path)


def join_members():
    """Puts the members of each drafts/members file into its class; JOINED keeps each class's own text."""
    for folder, _, files in os.walk(MEMBERS):
        for name in files:
            members = os.path.join(folder, name)
            path = os.path.join("src", "main", "java", os.path.relpath(members, MEMBERS))
            if os.path.exists(os.path.join(ROOT, path)) and path not in JOINED:
                text = open(os.path.join(ROOT, path), encoding="utf-8").read()
                JOINED[path] = text
                end = text.rstrip().rfind("}")
                with open(os.path.join(ROOT, path), "w", encoding="utf-8") as f:
                    f.write(text[:end] + open(members, encoding="utf-8").read() + text[end:])


def reason_for(messages):
    names, others = [], []
    for message in messages:
        found = UNRESOLVED.search(message)
        if found:
            if found.group(1) not in names:
                names.append(found.group(1))
        elif message not in others:
            others.append(message)
    if names:
        text = "missing: " + ", ".join(names[:12]) + (" and %d more" % (len(names) - 12) if len(names) > 12 else "")
    else:
        text = "error: " + others[0][:160]
    return text


def compile_once(offline):
    # Classes compiled in an earlier round from files now left out would still resolve: each round
    # starts from a clean target/classes (prepare.py unzips the libraries' classes into it again).
    for stale in ("classes", "aar-stamps"):
        shutil.rmtree(os.path.join(ROOT, "target", stale), ignore_errors=True)
    command = ["mvn", "-B", "compile"] + (["-o"] if offline else [])
    result = subprocess.run(command, cwd=ROOT, capture_output=True, text=True)
    errors = {}
    last = None
    for line in result.stdout.splitlines():
        found = KOTLIN_ERROR.match(line) or JAVA_ERROR.match(line)
        if found:
            last = source_path(found.group(1))
            if last is None:
                sys.exit("error outside the first commit's files:\n" + line)
            errors.setdefault(last, []).append(found.group(2))
            continue
        symbol = SYMBOL.match(line)
        if symbol and last:
            errors[last].append("Unresolved reference '%s'" % symbol.group(1).split(".")[-1])
    if result.returncode != 0 and not errors:
        sys.stdout.write(result.stdout[-6000:])
        sys.exit("the build failed without errors in source files")
    return errors


def main():
    offline = "--offline" in sys.argv
    entries = read_list()
    before = set(entries)
    if "--retry" in sys.argv:
        entries = {}
        write_list(entries)
        try_drafts()
    join_members()
    round_number = 0
    while True:
        round_number += 1
        errors = compile_once(offline)
        print("round %d: %d files with errors" % (round_number, len(errors)), flush=True)
        if not errors:
            break
        for path, messages in errors.items():
            if path in JOINED:
                with open(os.path.join(ROOT, path), "w", encoding="utf-8") as f:
                    f.write(JOINED.pop(path))
            elif path in TRIED_DRAFTS:
                TRIED_DRAFTS.discard(path)
                move(os.path.join(ROOT, path), os.path.join(DRAFTS, os.path.relpath(path, "src/main/java")))
            else:
                entries[path] = reason_for(messages)
        write_list(entries)
    write_list(entries)
    for path in JOINED:
        os.remove(os.path.join(MEMBERS, os.path.relpath(path, "src/main/java")))
    print("left out: %d files" % len(entries))
    if "--retry" in sys.argv:
        print("back in the build: %d files" % len(before - set(entries)))
        print("drafts now in the build: %d" % len(TRIED_DRAFTS))
        for path in sorted(set(entries) - before):
            print("WAS IN THE BUILD, NOW FAILS: %s\t%s" % (path, entries[path]))


if __name__ == "__main__":
    main()
